/*
 * Sets up tap handling for one short inside pointerInput. A double tap goes to the like-and-heart
 * handler. A single tap goes to VideoActionLambda kind 1, which gets the player and the playing
 * and controls states.
 */
package app.feed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer
import app.actions.VideoActionLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the states untyped and only passes them on; it neither reads nor writes them itself.
 */
class ShortTapGestures(
    private val scope: CoroutineScope,
    private val likedState: MutableState<*>,
    private val showPlayIconState: MutableState<*>,
    private val showHeartState: MutableState<*>,
    private val heartScale: Animatable<Float, AnimationVector1D>,
    private val player: ExoPlayer,
    private val isPlayingState: MutableState<*>,
    private val showControlsState: MutableState<*>,
) {

    /**
     * Suspends for as long as pointer input is active. Because a double-tap handler is set, single
     * taps reach onTap only after the double-tap timeout passes.
     */
    suspend operator fun invoke(pointerScope: PointerInputScope) {
        // Both handlers are built anew on each invocation, which happens whenever pointerInput
        // restarts for a new key.
        val onDoubleTap = DoubleTapLikeHandler(scope, likedState, showPlayIconState, showHeartState, heartScale)
        val onTap = VideoActionLambda(player, scope, isPlayingState, showControlsState, 1)
        pointerScope.detectTapGestures(onDoubleTap = onDoubleTap, onTap = onTap)
    }
}
