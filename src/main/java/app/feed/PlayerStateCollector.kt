package app.feed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer
import app.actions.VideoActionLambda
import kotlinx.coroutines.CoroutineScope

class PlayerStateCollector(
    private val scope: CoroutineScope,
    private val firstDoubleTapState: MutableState<*>,
    private val secondDoubleTapState: MutableState<*>,
    private val thirdDoubleTapState: MutableState<*>,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val player: ExoPlayer,
    private val firstTapState: MutableState<*>,
    private val secondTapState: MutableState<*>,
) {

    /**
     * Suspends for as long as pointer input is active. Because a double-tap handler is set, single
     * taps reach actionLambda only after the double-tap timeout passes.
     */
    suspend operator fun invoke(pointerScope: PointerInputScope) {
        val lifecycle = PlayerLifecycleEffect(scope, firstDoubleTapState, secondDoubleTapState, thirdDoubleTapState, animatable)
        val actionLambda = VideoActionLambda(player, scope, firstTapState, secondTapState, 1)
        pointerScope.detectTapGestures(onDoubleTap = lifecycle, onTap = actionLambda)
    }
}
