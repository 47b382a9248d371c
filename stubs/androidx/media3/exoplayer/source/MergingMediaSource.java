// Stand-in for androidx.media3.exoplayer.source.MergingMediaSource (media3-exoplayer): plays several sources
// together (a video and its separate audio) as the first one's media item.
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;

public final class MergingMediaSource implements MediaSource {
    private final MediaSource[] mediaSources;

    public MergingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = mediaSources;
    }

    @Override
    public MediaItem getMediaItem() {
        // With no sources this throws, while Media3 gives a placeholder item.
        return mediaSources[0].getMediaItem();
    }
}
