/*
 * Links one player to one screen's lifecycle events and reads the shared active-player flag at the
 * moment of resume.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

/** Pauses the player when the screen pauses or stops, and plays it again on resume if it was playing and is the active one. */
class PlayerStateObserver(
    private val player: ExoPlayer,
    private val wasPlaying: Boolean,
    private val isActivePlayer: MutableState<Boolean>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> player.pause()
            // wasPlaying is fixed when the observer is built, but isActivePlayer is read at resume
            // time, so switching the active player in between stops the restart.
            Lifecycle.Event.ON_RESUME -> if (wasPlaying && isActivePlayer.value) player.play()
            else -> {}
        }
    }
}
