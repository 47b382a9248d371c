package app.watch

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

/**
 * When started while [isActive] is set, updates [positionState] and
 * [durationState] from the player every 250 ms until cancelled.
 */
internal class PlaybackPositionPoller(
    private val player: ExoPlayer,
    private val isActive: MutableState<Boolean>,
    private val positionState: MutableLongState,
    private val durationState: MutableLongState
) {
    suspend fun poll() {
        // isActive is read only once; clearing it later does not stop the loop, only cancellation
        // does.
        if (!isActive.value) return
        while (true) {
            // The delay sits outside the try, so cancellation from it is not caught by the empty
            // catch below.
            delay(250)
            try {
                positionState.longValue = player.currentPosition
                // Keeps the duration at least 1; an unknown duration reported as a negative value
                // becomes 1.
                durationState.longValue = player.duration.coerceAtLeast(1L)
            } catch (e: Exception) {
            }
        }
    }
}
