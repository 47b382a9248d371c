/*
 * Mirrors a Media3 player's isPlaying flag into an R.X_2 holder: onIsPlayingChanged writes each
 * new value as a boxed Boolean. Every other Player.Listener callback passes this and its arguments
 * to a static method of androidx.media3.common.g and does nothing else here. The listener receives
 * nothing until it is registered on a player. Media3 delivers callbacks on the player's
 * application thread, so the holder is written from that thread.
 */
package ui.player;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.g;
import androidx.media3.common.text.CueGroup;

import java.util.List;

public final class PlayerStateListener implements Player.Listener {
    /**
     * Written on each isPlaying change and never read inside this class.
     */
    public final R.X_2 isPlayingState;

    public PlayerStateListener(R.X_2 mutableState) {
        this.isPlayingState = mutableState;
    }

    @Override // androidx.media3.common.Player.Listener
    public void onIsPlayingChanged(boolean z) {
        // Media3 reports isPlaying as true only while the player is ready, set to play when ready
        // and not suppressed. Pausing, buffering and reaching the end therefore all write false.
        this.isPlayingState.setValue(Boolean.valueOf(z));
    }

    @Override // androidx.media3.common.Player.Listener
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        // From here on, each callback passes the same arguments in the same order and keeps no
        // state of its own.
        g.a(this, audioAttributes);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onAudioSessionIdChanged(int i) {
        g.b(this, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onAvailableCommandsChanged(Player.Commands commands) {
        g.c(this, commands);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onCues(CueGroup cueGroup) {
        g.d(this, cueGroup);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        g.f(this, deviceInfo);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onDeviceVolumeChanged(int i, boolean z) {
        g.g(this, i, z);
    }

    /**
     * Media3 calls onEvents after the individual callbacks of the same batch of changes, and here
     * it is only forwarded.
     */
    @Override // androidx.media3.common.Player.Listener
    public void onEvents(Player player, Player.Events events) {
        g.h(this, player, events);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onIsLoadingChanged(boolean z) {
        g.i(this, z);
    }

    /**
     * This older form of onIsLoadingChanged goes to g.k rather than g.i, so the two stay separate
     * entries.
     */
    @Override // androidx.media3.common.Player.Listener
    public void onLoadingChanged(boolean z) {
        g.k(this, z);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onMaxSeekToPreviousPositionChanged(long j) {
        g.l(this, j);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onMediaItemTransition(MediaItem mediaItem, int i) {
        g.m(this, mediaItem, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        g.n(this, mediaMetadata);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onMetadata(Metadata metadata) {
        g.o(this, metadata);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onPlayWhenReadyChanged(boolean z, int i) {
        g.p(this, z, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        g.q(this, playbackParameters);
    }

    /**
     * The int is one of Player.STATE_* (idle, buffering, ready, ended). isPlayingState is not
     * touched here.
     */
    @Override // androidx.media3.common.Player.Listener
    public void onPlaybackStateChanged(int i) {
        g.r(this, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onPlaybackSuppressionReasonChanged(int i) {
        g.s(this, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onPlayerError(PlaybackException playbackException) {
        g.t(this, playbackException);
    }

    /**
     * Unlike onPlayerError, this callback can receive null when an error clears, and the null is
     * forwarded as is.
     */
    @Override // androidx.media3.common.Player.Listener
    public void onPlayerErrorChanged(PlaybackException playbackException) {
        g.u(this, playbackException);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onPlayerStateChanged(boolean z, int i) {
        g.v(this, z, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        g.w(this, mediaMetadata);
    }

    /**
     * This single-int overload goes to g.x, while the three-argument overload further down goes to
     * g.y.
     */
    @Override // androidx.media3.common.Player.Listener
    public void onPositionDiscontinuity(int i) {
        g.x(this, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onRenderedFirstFrame() {
        g.z(this);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onRepeatModeChanged(int i) {
        g.A(this, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onSeekBackIncrementChanged(long j) {
        g.B(this, j);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onSeekForwardIncrementChanged(long j) {
        g.C(this, j);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onShuffleModeEnabledChanged(boolean z) {
        g.D(this, z);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onSkipSilenceEnabledChanged(boolean z) {
        g.E(this, z);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onSurfaceSizeChanged(int i, int i2) {
        g.F(this, i, i2);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onTimelineChanged(Timeline timeline, int i) {
        g.G(this, timeline, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        g.H(this, trackSelectionParameters);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onTracksChanged(Tracks tracks) {
        g.I(this, tracks);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onVideoSizeChanged(VideoSize videoSize) {
        g.J(this, videoSize);
    }

    /**
     * A volume set on this player, such as the 0 or 1 from PlaybackToggleAction, only reaches g.K
     * and leaves isPlayingState unchanged.
     */
    @Override // androidx.media3.common.Player.Listener
    public void onVolumeChanged(float f) {
        g.K(this, f);
    }

    /**
     * This List overload is separate from the CueGroup one and goes to g.e rather than g.d.
     */
    @Override // androidx.media3.common.Player.Listener
    public void onCues(List list) {
        g.e(this, list);
    }

    @Override // androidx.media3.common.Player.Listener
    public void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        g.y(this, positionInfo, positionInfo2, i);
    }
}
