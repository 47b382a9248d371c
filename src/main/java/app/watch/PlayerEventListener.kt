/*
 * Mirrors player callbacks into Compose states: the playing flag, buffering and ended flags
 * derived from the playback state, and an error flag with its message. On failure it also runs the
 * optional callback.
 */
package app.watch

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

internal class PlayerEventListener(
        private val isPlaying: MutableState<Boolean>,
        private val isBuffering: MutableState<Boolean>,
        private val isEnded: MutableState<Boolean>,
        private val onError: (() -> Unit)?,
        private val hasError: MutableState<Boolean>,
        private val errorMessage: MutableState<String>
) : ExoPlayerStateListener {
    override fun onIsPlayingChanged(playing: Boolean) {
        isPlaying.value = playing
    }
    override fun onPlaybackStateChanged(state: Int) {
        // Both flags are recomputed on every state change, so leaving buffering clears it and the
        // two are never true together.
        isBuffering.value = state == Player.STATE_BUFFERING
        isEnded.value = state == Player.STATE_ENDED
    }
    override fun onPlayerError(error: PlaybackException) {
        hasError.value = true
        // A null exception message falls back to fixed text, so the UI always has something to
        // show.
        errorMessage.value = error.message ?: "Playback failed"
        Log.e("ExoPlayerView", "Playback error", error)
        // Invoked after the states are written, so the callback already sees hasError set.
        onError?.invoke()
    }
}
