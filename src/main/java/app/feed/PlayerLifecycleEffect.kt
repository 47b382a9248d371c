/*
 * Attaches a ShortsPlayerListener to an ExoPlayer while the effect stays composed, and provides
 * showLikeHeart, which marks a video liked and starts the heart animation. The effect is keyed on
 * the player, so a new player gets a fresh listener and the old listener is removed from the
 * previous player.
 */
package app.feed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.pelnovik.android.data.model.VideoData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun PlayerLifecycleEffect(
    player: ExoPlayer,
    isPlayerReady: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    loadError: MutableState<Boolean>,
    video: VideoData
) {
    DisposableEffect(player) {
        val listener = ShortsPlayerListener(isPlayerReady, isLoading, video, loadError)
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
}

/**
 * The three state writes happen at once on the caller's thread. Only the animation waits for the
 * launched coroutine, so the heart shows even before it starts.
 */
fun showLikeHeart(
    scope: CoroutineScope,
    liked: MutableState<Boolean>,
    showPlayIcon: MutableState<Boolean>,
    showHeart: MutableState<Boolean>,
    heartScale: Animatable<Float, AnimationVector1D>
) {
    liked.value = true
    showPlayIcon.value = false
    showHeart.value = true

    // The animation runs in the given scope and is cancelled with it.
    scope.launch { HeartPopAnimation(heartScale, showHeart)() }
}
