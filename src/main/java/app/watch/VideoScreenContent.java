/*
 * Captures a video, a quality map, the current quality tier, an enabled flag, four callbacks and a
 * changed mask. On invocation it hands all of them, plus the composer, to F3.a_2.j. Its only logic
 * of its own is forcing the low bit of the mask.
 */
package app.watch;

import com.pelnovik.android.data.model.QualityTier;
import com.pelnovik.android.data.model.VideoData;

import java.util.Map;
import androidx.compose.runtime.Composer;

public final class VideoScreenContent implements kotlin.jvm.functions.Function2 {
    public final VideoData videoData;
    /**
     * Raw Map with no key or value types; it is passed along as is and its contents are not
     * inspected here.
     */
    public final Map qualityMap;
    public final QualityTier qualityTier;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function1 onQualitySelected;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onToggle;
    public final kotlin.jvm.functions.Function1 onChange;
    public final int changed;

    public VideoScreenContent(VideoData videoData, Map map, QualityTier qualityTier, boolean enabled, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onQualitySelected, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onToggle, kotlin.jvm.functions.Function1 onChange, int changed) {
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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The second argument must be a non-null Integer, since it is unboxed just before, but its
        // value is dropped. Only changed | 1 reaches R.d_2.Y, so for example 0 becomes 1.
        F3.a_2.j(this.videoData, this.qualityMap, this.qualityTier, this.enabled, this.onClick, this.onQualitySelected, this.onDismiss, this.onToggle, this.onChange, (Composer) obj, R.d_2.Y(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
