/*
 * Provides two player controls as Function0. Variant 0 pauses the ExoPlayer when the boolean in
 * state is true and plays it otherwise. Any other variant flips that boolean and sets the player's
 * volume from it.
 */
package ui.player;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlaybackToggleAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final ExoPlayer player;
    public final R.X_2 state;

    public PlaybackToggleAction(ExoPlayer exoPlayer, R.X_2 mutableState, int i) {
        this.variant = i;
        this.player = exoPlayer;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // This branch only reads state. The value changes elsewhere, for example in
                // PlayerStateListener.onIsPlayingChanged when that listener holds the same object.
                if (((Boolean) this.state.getValue()).booleanValue()) {
                    this.player.pause();
                } else {
                    this.player.play();
                }
                return kotlin.Unit.INSTANCE;
            default:
                R.X_2 mutableState = this.state;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                // Muted state silences the player, otherwise full volume.
                this.player.setVolume(((Boolean) mutableState.getValue()).booleanValue() ? 0.0f : 1.0f);
                return kotlin.Unit.INSTANCE;
        }
    }
}
