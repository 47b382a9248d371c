// Stand-in for androidx.media3.common.Player (media3-common): the player interface, its listener and states.
package androidx.media3.common;

import java.util.List;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    interface Listener {
        default void onIsPlayingChanged(boolean isPlaying) {}

        default void onPlaybackStateChanged(int playbackState) {}

        default void onPlayerError(PlaybackException error) {}

        default void onRenderedFirstFrame() {}
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setMediaItems(List<MediaItem> mediaItems, int startIndex, long startPositionMs);

    void replaceMediaItem(int index, MediaItem mediaItem);

    void clearMediaItems();

    int getMediaItemCount();

    MediaItem getMediaItemAt(int index);

    MediaItem getCurrentMediaItem();

    long getCurrentPosition();

    long getDuration();

    int getPlaybackState();

    boolean isPlaying();

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    void play();

    void pause();

    void prepare();

    void seekTo(long positionMs);

    void setVolume(float volume);

    void stop();

    void release();

    // One item from the start (added for the offline player).
    default void setMediaItem(MediaItem mediaItem) {
        setMediaItems(java.util.Collections.singletonList(mediaItem), 0, 0L);
    }
}
