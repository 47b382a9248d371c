// Stand-in for androidx.compose.animation.core: Animatable reaches each target at once (nothing is
// drawn between), so its value is always the last one set; tween only keeps its duration.
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf

class AnimationVector1D(val value: Float)

class TweenSpec<T>(val durationMillis: Int)

fun <T> tween(durationMillis: Int = 300): TweenSpec<T> = TweenSpec(durationMillis)

class Animatable<T, V>(initialValue: T) {
    private val state = mutableStateOf(initialValue)
    val value: T get() = state.value

    suspend fun snapTo(targetValue: T) { state.value = targetValue }

    /**
     * Ignores animationSpec and returns nothing; Compose's animateTo returns an AnimationResult.
     */
    suspend fun animateTo(targetValue: T, animationSpec: TweenSpec<T>? = null) { state.value = targetValue }
}

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable<Float, AnimationVector1D>(initialValue)
