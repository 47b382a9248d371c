/*
 * Ties a PlayerStateObserver, built from the player, the wasPlaying flag and the active-player
 * state, to the owner's lifecycle while this effect stays in composition.
 */
package app.feed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import app.player.PlayerStateObserver

@Composable
fun LifecycleObserverEffect(
    lifecycleOwner: LifecycleOwner,
    player: ExoPlayer,
    wasPlaying: Boolean,
    isActivePlayer: MutableState<Boolean>
) {
    // Keyed on lifecycleOwner only, so a new player or wasPlaying value keeps the old observer
    // until the owner changes.
    DisposableEffect(lifecycleOwner) {
        val observer = PlayerStateObserver(player, wasPlaying, isActivePlayer)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
