package app.feed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The heart animation that startPlayerLoad runs: DisposableEffectLambda. */
typealias PlayerLoader = DisposableEffectLambda

/** The double-tap handler: shows the heart through startPlayerLoad. */
class PlayerLifecycleEffect(
    private val scope: CoroutineScope,
    private val isPlayerReady: MutableState<*>,
    private val isLoading: MutableState<*>,
    private val loadError: MutableState<*>,
    private val animation: Animatable<Float, AnimationVector1D>,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(offset: Any?) =
        startPlayerLoad(scope, isPlayerReady as MutableState<Boolean>, isLoading as MutableState<Boolean>, loadError as MutableState<Boolean>, animation)
}
