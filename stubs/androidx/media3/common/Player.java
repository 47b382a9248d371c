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

        // The rest of the listener's callbacks (added for the first commit's full listeners);
        // like the library's, each does nothing unless overridden.
        default void onAudioAttributesChanged(AudioAttributes audioAttributes) {}
        default void onAudioSessionIdChanged(int audioSessionId) {}
        default void onAvailableCommandsChanged(Commands availableCommands) {}
        default void onCues(androidx.media3.common.text.CueGroup cueGroup) {}
        default void onCues(List cues) {}
        default void onDeviceInfoChanged(DeviceInfo deviceInfo) {}
        default void onDeviceVolumeChanged(int volume, boolean muted) {}
        default void onEvents(Player player, Events events) {}
        default void onIsLoadingChanged(boolean isLoading) {}
        default void onLoadingChanged(boolean isLoading) {}
        default void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {}
        default void onMediaItemTransition(MediaItem mediaItem, int reason) {}
        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}
        default void onMetadata(Metadata metadata) {}
        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}
        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}
        default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}
        default void onPlayerErrorChanged(PlaybackException error) {}
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}
        default void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {}
        default void onPositionDiscontinuity(int reason) {}
        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}
        default void onRepeatModeChanged(int repeatMode) {}
        default void onSeekBackIncrementChanged(long seekBackIncrementMs) {}
        default void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {}
        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}
        default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}
        default void onSurfaceSizeChanged(int width, int height) {}
        default void onTimelineChanged(Timeline timeline, int reason) {}
        default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}
        default void onTracksChanged(Tracks tracks) {}
        default void onVideoSizeChanged(VideoSize videoSize) {}
        default void onVolumeChanged(float volume) {}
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

    // The listener callbacks' argument types (added with them): held, not read.
    final class Commands {}

    /**
     * Events and PositionInfo, like Commands above, are empty here, while Media3's carry the
     * events and the old and new positions that the callbacks report.
     */
    final class Events {}

    final class PositionInfo {}
}
