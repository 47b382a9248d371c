// Stand-in for androidx.media3.exoplayer.source.DefaultMediaSourceFactory (media3-exoplayer): makes a
// progressive source for a media item, read through the given HTTP data source factory.
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultHttpDataSource;

public final class DefaultMediaSourceFactory {
    private final ProgressiveMediaSource.Factory progressiveFactory;

    public DefaultMediaSourceFactory(DefaultHttpDataSource.Factory dataSourceFactory) {
        this.progressiveFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
    }

    /**
     * Always progressive here, while Media3 picks a DASH, HLS or other source from the item's
     * type.
     */
    public MediaSource createMediaSource(MediaItem mediaItem) {
        return progressiveFactory.createMediaSource(mediaItem);
    }
}
