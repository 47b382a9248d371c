/*
 * Serves as the body of a Compose DisposableEffect. Each start builds one new PlayerEventListener
 * over the shared states and registers it on the player. It then returns a disposer that holds
 * that same listener.
 */
package app.watch

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

/**
 * Adds a [PlayerEventListener] that writes the player's events into the given
 * states when the effect enters composition.
 */
internal class PlayerDisposableEffect(
    private val player: ExoPlayer,
    private val isPlaying: MutableState<Boolean>,
    private val isBuffering: MutableState<Boolean>,
    private val isEnded: MutableState<Boolean>,
    private val onError: (() -> Unit)?,
    private val hasError: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
    private val releasePlayer: Boolean,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    /**
     * Runs each time Compose starts the effect, so every start adds a separate listener instance.
     */
    override fun invoke(disposable: DisposableEffectScope): DisposableEffectResult {
        val listener = PlayerEventListener(
            isPlaying = isPlaying,
            isBuffering = isBuffering,
            isEnded = isEnded,
            onError = onError,
            hasError = hasError,
            errorMessage = errorMessage
        )

        // Add listener
        player.addListener(listener)

        // The disposer gets this exact listener instance plus the releasePlayer flag, so the
        // cleanup works on the listener registered above.
        return PlayerListenerDisposer(player, listener, releasePlayer)
    }
}
