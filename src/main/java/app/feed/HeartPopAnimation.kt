/*
 * A suspend call that drives a scale Animatable through a pop and a settle, then hides the heart
 * by writing false to the shared visibility state.
 */
package app.feed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class HeartPopAnimation(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val visibleState: MutableState<Boolean>,
) {

    /**
     * Scale pops from 0.4 to 1.4 in 300 ms, settles to 1.0 in 150 ms, then holds 400 ms before
     * hiding, about 850 ms in all.
     */
    suspend operator fun invoke() {
        // snapTo jumps without animating, so each pop restarts from 0.4 even if an earlier pop was
        // still running.
        animatable.snapTo(0.4f)
        animatable.animateTo(
            targetValue = 1.4f,
            animationSpec = tween(durationMillis = 300),
        )
        animatable.animateTo(
            targetValue = 1.0f,
            animationSpec = tween(durationMillis = 150),
        )
        delay(400L)
        visibleState.value = false
    }
}
