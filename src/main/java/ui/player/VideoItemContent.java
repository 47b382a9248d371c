/*
 * Holds a call to ComparisonUtils.VideoItemRow until invoke supplies a Composer, keeping the
 * VideoData, two Function1 callbacks, one Function0, two booleans, a Modifier and two ints in
 * fields.
 */
package ui.player;

import comparison.ComparisonUtils;

import com.pelnovik.android.data.model.VideoData;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class VideoItemContent implements kotlin.jvm.functions.Function2 {
    public final VideoData video;
    public final kotlin.jvm.functions.Function1 onItemAction;
    public final kotlin.jvm.functions.Function1 onItemSecondaryAction;
    public final kotlin.jvm.functions.Function0 onAction;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * The booleans go in as primaryFlag, then secondaryFlag, and reach VideoItemRow in that order.
     * The final ints are changed, then defaults.
     */
    public VideoItemContent(VideoData videoData, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 action0, boolean z, boolean z2, Modifier modifier, int i, int i2) {
        this.video = videoData;
        this.onItemAction = function1;
        this.onItemSecondaryAction = function12;
        this.onAction = action0;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changed is adjusted, with its low bit set (10 becomes 11) before R.d_2.Y. defaults
        // passes through, and invoke's int argument is unboxed and ignored.
        int iUpdateChangedFlags = R.d_2.Y(this.changed | 1);
        Modifier modifier = this.modifier;
        int i = this.defaults;
        ComparisonUtils.VideoItemRow(this.video, this.onItemAction, this.onItemSecondaryAction, this.onAction, this.primaryFlag, this.secondaryFlag, modifier, composer, iUpdateChangedFlags, i);
        return kotlin.Unit.INSTANCE;
    }
}
