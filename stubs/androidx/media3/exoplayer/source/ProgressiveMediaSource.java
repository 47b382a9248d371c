// Stand-in for androidx.media3.exoplayer.source.ProgressiveMediaSource (media3-exoplayer): one progressive
// stream read through an HTTP data source factory.
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultHttpDataSource;

public final class ProgressiveMediaSource implements MediaSource {
    private final MediaItem mediaItem;
    private final DefaultHttpDataSource.Factory dataSourceFactory;

    private ProgressiveMediaSource(MediaItem mediaItem, DefaultHttpDataSource.Factory dataSourceFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    public static final class Factory {
        private final DefaultHttpDataSource.Factory dataSourceFactory;

        public Factory(DefaultHttpDataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /**
         * Takes an item with no local configuration, which Media3's factory rejects.
         */
        public ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
            return new ProgressiveMediaSource(mediaItem, dataSourceFactory);
        }
    }
}
