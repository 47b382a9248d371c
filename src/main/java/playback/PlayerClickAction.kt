/*
 * Handles a tap on the player by restarting after the end or else toggling play and pause. It then
 * copies the player's real playing state into isPlaying, so the UI follows the player and not the
 * tap.
 */
package playback

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/** A tap on the player: after the end it replays from the start, otherwise it plays or pauses. */
class PlayerClickAction(private val player: ExoPlayer, private val ended: R.X_2, private val isPlaying: R.X_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // After the end, seeking to 0 and playing restarts the video. Clearing ended makes the
        // next tap toggle instead.
        if (ended.value == true) {
            player.seekTo(0L)
            player.play()
            ended.value = false
        } else if (player.isPlaying) player.pause() else player.play()
        isPlaying.value = player.isPlaying
    }
}
