/*
 * Function2 that calls ShortsScreenKt.VideoItem again with one captured video, its active flag and
 * three callbacks. The integer argument to invoke is cast to Integer and then unused, and the
 * flags passed on are changedFlags with the lowest bit set, sent through R.d_2.Y.
 */
package app.feed;

import com.pelnovik.android.data.model.VideoData;
import androidx.compose.runtime.Composer;

public final class VideoItemLambda implements kotlin.jvm.functions.Function2 {
    public final VideoData video;
    public final boolean isActive;
    public final kotlin.jvm.functions.Function1 onVideoClick;
    public final kotlin.jvm.functions.Function0 onShowComments;
    public final kotlin.jvm.functions.Function1 onLongClick;
    public final int changedFlags;

    /**
     * All six fields are fixed here, so each video item needs its own instance. The parameters
     * action0 and function12 fill onShowComments and onLongClick.
     */
    public VideoItemLambda(VideoData videoData, boolean z, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 action0, kotlin.jvm.functions.Function1 function12, int i) { this.video = videoData; this.isActive = z; this.onVideoClick = function1; this.onShowComments = action0; this.onLongClick = function12; this.changedFlags = i; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ShortsScreenKt.VideoItem(this.video, this.isActive, this.onVideoClick, this.onShowComments, this.onLongClick, composer, R.d_2.Y(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
