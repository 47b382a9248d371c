/*
 * Undoes a player listener registration when disposed, and can release the player at the same
 * time.
 */
package app.watch;

import androidx.media3.exoplayer.ExoPlayer;

import R.E_2;

public final class PlayerListenerDisposer implements E_2 {
    public final ExoPlayer player;
    public final ExoPlayerStateListener listener;
    public final boolean releaseOnDispose;

    public PlayerListenerDisposer(ExoPlayer exoPlayer, ExoPlayerStateListener exoPlayerStateListener, boolean releaseOnDispose) {
        this.player = exoPlayer;
        this.listener = exoPlayerStateListener;
        this.releaseOnDispose = releaseOnDispose;
    }

    @Override // R.E_2
    public final void dispose() {
        this.player.removeListener(this.listener);
        // With releaseOnDispose false only the listener goes, leaving the player usable by others.
        if (this.releaseOnDispose) {
            this.player.release();
        }
    }
}
