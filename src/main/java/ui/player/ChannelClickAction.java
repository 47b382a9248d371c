package ui.player;

import com.pelnovik.android.data.model.VideoData;

/**
 * Variant chooses which id the callback receives.
 */
public final class ChannelClickAction implements D3.a_2 {
    public final int variant;
    public final D3.c_2 callback;
    public final VideoData video;

    public ChannelClickAction(D3.c_2 function1, VideoData videoData, int i) {
        this.variant = i;
        this.callback = function1;
        this.video = videoData;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 sends the video id. Variants 1 and 2 fall out to the shared tail below,
        // and 3 and every other value send the display channel id.
        switch (this.variant) {
            case 0:
                D3.c_2 function10 = this.callback;
                VideoData videoData0 = this.video;
                function10.invoke(videoData0.getId());
                return o3.y_2.a;
            case 1:
                break;
            case 2:
                break;
            case 3:
                D3.c_2 function1 = this.callback;
                VideoData videoData = this.video;
                function1.invoke(videoData.getDisplayChannelId());
                return o3.y_2.a;
            default:
                D3.c_2 function12 = this.callback;
                VideoData videoData2 = this.video;
                function12.invoke(videoData2.getDisplayChannelId());
                return o3.y_2.a;
        }
        // Reached only from variants 1 and 2.
        D3.c_2 function13 = this.callback;
        VideoData videoData3 = this.video;
        function13.invoke(videoData3.getDisplayChannelId());
        return o3.y_2.a;
    }
}
