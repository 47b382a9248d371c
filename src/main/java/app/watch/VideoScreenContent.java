package app.watch;

import com.pelnovik.android.data.model.QualityTier;
import com.pelnovik.android.data.model.VideoData;

import java.util.Map;

/**
 * Holds every argument of one F3.a_2.j call so the same content can run again with identical
 * values.
 */
public final class VideoScreenContent implements D3.e_2 {
    public final VideoData videoData;
    public final Map qualityMap;
    public final QualityTier qualityTier;
    public final boolean enabled;
    public final D3.a_2 onClick;
    public final D3.c_2 onQualitySelected;
    public final D3.a_2 onDismiss;
    public final D3.a_2 onToggle;
    public final D3.c_2 onChange;
    public final int changed;

    public VideoScreenContent(VideoData videoData, Map map, QualityTier qualityTier, boolean enabled, D3.a_2 onClick, D3.c_2 onQualitySelected, D3.a_2 onDismiss, D3.a_2 onToggle, D3.c_2 onChange, int changed) {
        this.videoData = videoData;
        this.qualityMap = map;
        this.qualityTier = qualityTier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onQualitySelected = onQualitySelected;
        this.onDismiss = onDismiss;
        this.onToggle = onToggle;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override // D3.e_2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored flags are passed with their lowest bit set.
        F3.a_2.j(this.videoData, this.qualityMap, this.qualityTier, this.enabled, this.onClick, this.onQualitySelected, this.onDismiss, this.onToggle, this.onChange, (R.p_2) obj, R.d_2.Y(this.changed | 1));
        return o3.y_2.a;
    }
}
