// Stand-in for androidx.media3.exoplayer.ExoPlayer (media3-exoplayer): a Player that also takes media sources.
package androidx.media3.exoplayer;

import android.content.Context;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.MediaSource;

public interface ExoPlayer extends Player {
    void setMediaSource(MediaSource mediaSource);

    void setMediaSource(MediaSource mediaSource, long startPositionMs);

    final class Builder {
        /**
         * The context is not kept, unlike Media3's builder, which needs it.
         */
        public Builder(Context context) {
        }

        public ExoPlayer build() {
            return new ExoPlayerImpl();
        }
    }
}
