/*
 * Holds the composable for one page of the shorts pager. Each per-page value is remembered against
 * the video id, so a new id starts a fresh player and fresh flags. A listener mirrors the player's
 * playing state. A load effect, keyed on whether the page is current and on a retry counter, feeds
 * the stream into the player, and the overlay picks its status from the loading, error and ready
 * flags.
 */
package app.feed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import app.actions.ActionTask
import com.pelnovik.android.data.model.ExtractedStream
import com.pelnovik.android.data.model.VideoData
import ui.player.PlayerStateListener

object ShortsStateUtils {
    fun setState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * One short: its own player, which plays while the page is the current one, the tap (play or
     * pause), the double tap (the heart), mute, comments, share and the channel.
     */
    @Composable
    fun VideoPage(
        video: VideoData,
        isCurrentPage: Boolean,
        extractStream: suspend () -> ExtractedStream,
        actionLambda: () -> Any?,
        navControllerLambda: (String) -> Unit,
    ) {
        val context = LocalContext.current
        // Built once per video id. The DisposableEffect below releases it when the player changes
        // or the page leaves composition.
        val player = remember(video.id) { ExoPlayer.Builder(context).build() }
        val isPlaying = remember(video.id) { mutableStateOf(false) }
        val loadError = remember(video.id) { mutableStateOf(false) }
        val isLoading = remember(video.id) { mutableStateOf(true) }
        val isReady = remember(video.id) { mutableStateOf(false) }
        val isMuted = remember(video.id) { mutableStateOf(false) }
        val liked = remember(video.id) { mutableStateOf(false) }
        val showPlayIcon = remember(video.id) { mutableStateOf(false) }
        val showHeart = remember(video.id) { mutableStateOf(false) }
        // A retry counter. Raising it, say from 0 to 1 after one tap, restarts the load effect,
        // whose keys include it.
        val retries = remember(video.id) { mutableStateOf(0) }
        val heart = remember(video.id) { Animatable(0f) }
        val scope = rememberCoroutineScope()

        DisposableEffect(player) {
            val listener = PlayerStateListener(isPlaying as R.X_2)
            player.addListener(listener)
            // The listener is removed before release, so the released player has no listener left
            // on this page's state.
            onDispose { player.removeListener(listener); player.release() }
        }
        PlayerLifecycleEffect(player, isReady, isLoading, loadError, video)
        // Runs again when the page becomes current or stops being current, and after each retry.
        // Leaving composition cancels a load that is still running.
        LaunchedEffect(isCurrentPage, retries.value) {
            PlaybackSourceLoader(isCurrentPage, extractStream, player, isPlaying, loadError, isLoading, isReady)()
        }

        val showControls = remember(video.id) { mutableStateOf(false) }
        // Keyed on the video id, so the gesture handlers restart and capture the new player and
        // states when the page shows another video.
        val gestures = Modifier.fillMaxSize().pointerInput(
            video.id,
            block = ShortTapGestures(scope, liked, showPlayIcon, showHeart, heart, player, isPlaying, showControls)::invoke,
        )
        Box(modifier = gestures) {
            Text(video.title)
            when {
                // Order matters here: loading hides an error, and "Paused" shows only when the
                // page is neither loading nor failed and the player is ready but not playing.
                isLoading.value -> CircularProgressIndicator()
                loadError.value -> Box(modifier = Modifier.clickable { retries.value++ }) { ComposableSingletons.tapToRetryLambda(currentComposer, 0) }
                !isPlaying.value && isReady.value -> Text("Paused")
            }
            if (showHeart.value) Text("Liked")
        }
        Column {
            IconButton(onClick = {
                isMuted.value = !isMuted.value
                player.setVolume(if (isMuted.value) 0f else 1f)
            }) { Text(if (isMuted.value) "Unmute" else "Mute") }
            IconButton(onClick = { actionLambda() }, content = ComposableSingletons.commentsLambda)
            // ActionTask kind 5 receives the page's context and video, and it is built and run
            // inside the click handler.
            IconButton(onClick = { ActionTask(context, video, 5)() }, content = ComposableSingletons.shareLambda)
            // The channel name and the subscribe button both pass the channel id to the same
            // navigation callback.
            Text(video.displayChannelTitle, modifier = Modifier.clickable { navControllerLambda(video.channelId) })
            IconButton(onClick = { navControllerLambda(video.channelId) }, content = ComposableSingletons.subscribeLambda)
        }
    }
}
