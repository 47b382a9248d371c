/*
 * Runs a stored Function1 with an identifier read from a VideoData and returns Unit. Variant 0
 * passes the video's id, and every other variant passes its display channel id.
 */
package ui.player;

import com.pelnovik.android.data.model.VideoData;

public final class ChannelClickAction implements kotlin.jvm.functions.Function0 {
    /**
     * Variants 1 and 2 break out of the switch to the shared call after it, so they behave exactly
     * like 3 and any other value.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;
    public final VideoData video;

    public ChannelClickAction(kotlin.jvm.functions.Function1 function1, VideoData videoData, int i) {
        this.variant = i;
        this.callback = function1;
        this.video = videoData;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                kotlin.jvm.functions.Function1 function10 = this.callback;
                VideoData videoData0 = this.video;
                // The callback runs synchronously inside invoke, so anything it throws reaches
                // invoke's caller.
                function10.invoke(videoData0.getId());
                return kotlin.Unit.INSTANCE;
            case 1:
                break;
            case 2:
                break;
            case 3:
                kotlin.jvm.functions.Function1 function1 = this.callback;
                VideoData videoData = this.video;
                function1.invoke(videoData.getDisplayChannelId());
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.functions.Function1 function12 = this.callback;
                VideoData videoData2 = this.video;
                function12.invoke(videoData2.getDisplayChannelId());
                return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.functions.Function1 function13 = this.callback;
        VideoData videoData3 = this.video;
        function13.invoke(videoData3.getDisplayChannelId());
        return kotlin.Unit.INSTANCE;
    }
}
