/*
 * Adapts showLikeHeart to the one-argument callback that detectTapGestures expects. The tap offset
 * is not used, and the untyped states are cast back to Boolean states on each call before being
 * passed on.
 */
package app.feed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The double-tap handler: likes the video and shows the heart through showLikeHeart. */
class DoubleTapLikeHandler(
    private val scope: CoroutineScope,
    private val liked: MutableState<*>,
    private val showPlayIcon: MutableState<*>,
    private val showHeart: MutableState<*>,
    private val heartScale: Animatable<Float, AnimationVector1D>,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(offset: Any?) =
        showLikeHeart(scope, liked as MutableState<Boolean>, showPlayIcon as MutableState<Boolean>, showHeart as MutableState<Boolean>, heartScale)
}
