/*
 * Builds the watch screen and the video info panel it shows, on an abstract base whose three
 * abstract methods subclasses supply. k copies the view model's UI state flow into a local state
 * and registers effects for the player, the orientation, the playback position and the auto-hiding
 * of the controls. It then lays out the player box, any error with a retry button, and a lazy list
 * of info, download, comments and related videos. Local mutable states for fullscreen, controls
 * visibility and playback flags are shared between those effects and the click handlers, and some
 * are handed on as R.X_2. j draws one video's panel and reports every tap through its callbacks.
 */
package F3

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import app.actions.ActionTask
import androidx.compose.material.icons.filled.PictureInPicture
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import app.actions.VideoActionLambda
import app.watch.CommentsSectionContent
import com.pelnovik.android.data.model.Quality
import app.watch.ContentSlotRenderer
import app.watch.ControlsAutoHider
import app.watch.FullscreenIconContent
import app.watch.LoadCommentsContent
import app.watch.OrientationEffect
import app.watch.PlaybackPositionPoller
import app.watch.PlayerActions
import app.watch.PlayerDisposableEffect
import app.watch.PlayerStateSetter
import app.watch.VideoScreenContent
import app.watch.WatchViewModel
import com.pelnovik.android.data.model.QualityTier
import com.pelnovik.android.data.model.VideoData
import effects.DisposableEffectHandle
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer

/**
 * The base of the window-insets controllers (z0 hides the system bars, N0 lets a swipe show them
 * for a while, O0 shows them again), holding the watch screen's composables as statics.
 */
abstract class a_2 {
    abstract fun z0()
    abstract fun N0()
    abstract fun O0()

    companion object {
        // Returns the filled share icon as a q0.f_2, the type IconContent takes for its icon.
        @JvmStatic fun y0(): q0.f_2 = Icons.Filled.Share

        /** The route-level watch screen: player, info panel, comments and related videos. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun k(videoId: String, navController: NavHostController, viewModel: WatchViewModel, composer: Composer?, changed: Int) {
            val context = LocalContext.current
            val activity = context as? Activity
            // Starts from the flow's current value, so the first frame has data before the
            // collector below runs. Keying on viewModel starts a fresh state for a new view model.
            val uiState = remember(viewModel) { mutableStateOf(viewModel.uiStateFlow.value) }
            // Each emission is written into uiState, which recomposes this screen. The collector
            // restarts only when viewModel changes.
            LaunchedEffect(viewModel) { viewModel.uiStateFlow.collect { uiState.value = it } }
            val state = uiState.value
            // The player is fetched from playbackManager on every composition. The effects below
            // are keyed on this instance.
            val player = viewModel.playbackManager.getPlayer()
            // Starts from the player's current flag. Afterwards it changes only through the states
            // handed to PlayerDisposableEffect.
            val isPlaying = remember { mutableStateOf(player.isPlaying) }
            val isBuffering = remember { mutableStateOf(false) }
            val isEnded = remember { mutableStateOf(false) }
            val hasError = remember { mutableStateOf(false) }
            val errorMessage = remember { mutableStateOf("") }
            // Seeded once from the shared fullscreen flow. Later toggles go through
            // PlayerStateSetter on this local state.
            val isFullscreen = remember { mutableStateOf(viewModel.fullscreenController.state.value) }
            val controlsVisible = remember { mutableStateOf(true) }
            // The same states under the name the Java pieces take.
            val fullscreenState: Any = isFullscreen
            val controlsState: Any = controlsVisible
            // The switch passed to ControlsAutoHider together with the visibility state.
            val autoHide = remember { mutableStateOf(true) }
            // Position and duration stay at 0 and 1 until PlaybackPositionPoller writes them.
            val position = remember { mutableLongStateOf(0L) }
            val duration = remember { mutableLongStateOf(1L) }
            DisposableEffect(player) {
                // PlayerDisposableEffect builds the effect body, which runs on this
                // DisposableEffectScope and returns its disposal. A new player instance disposes
                // it and runs it again with the same states.
                PlayerDisposableEffect(player, isPlaying, isBuffering, isEnded, { PlayerActions(viewModel, 1).invoke() }, hasError, errorMessage, false)(this)
            }
            DisposableEffect(viewModel) { DisposableEffectHandle(viewModel, activity, 9) }
            // Keyed on the fullscreen value, so every toggle cancels the running OrientationEffect
            // and starts it again.
            LaunchedEffect(isFullscreen.value, OrientationEffect(activity, viewModel, fullscreenState as R.X_2, null) as suspend CoroutineScope.() -> Unit)
            // Keyed on the playing flag: each start or pause cancels the previous poll and starts
            // a new one.
            LaunchedEffect(isPlaying.value) { PlaybackPositionPoller(player, isPlaying, position, duration).poll() }
            // Keyed on visibility, so every show or hide restarts the auto-hide wait from zero.
            LaunchedEffect(controlsVisible.value) { ControlsAutoHider(controlsVisible, autoHide).autoHide() }

            Column(modifier = Modifier.fillMaxSize()) {
                // A tap anywhere on the player area runs PlayerStateSetter kind 2 on the controls'
                // visibility state. The fullscreen button uses the same kind on the fullscreen
                // state.
                Box(modifier = Modifier.fillMaxWidth().clickable { PlayerStateSetter(controlsState as R.X_2, 2).invoke() }) {
                    // In iframe fallback mode the server's embed page plays in a WebView instead.
                    if (state.useIframeFallback) screens.ScreenComposables.YoutubeEmbedPlayer(videoId, Modifier.fillMaxWidth(), { navController.popBackStack() }, currentComposer, 0)
                    else AndroidView(factory = { PlayerView(it).apply { useController = false } }, update = { it.player = player })
                    // The buttons show while the controls are visible, and always while in
                    // fullscreen.
                    if (controlsVisible.value || isFullscreen.value) {
                        IconButton(onClick = { PlayerStateSetter(fullscreenState as R.X_2, 2).invoke() }, content = FullscreenIconContent(isFullscreen.value))
                        // Hands the streams to the activity and enters picture-in-picture.
                        IconButton(onClick = { ActionTask(activity, uiState, 9).invoke() }) {
                            Icon(Icons.Filled.PictureInPicture, contentDescription = "Picture-in-picture")
                        }
                    }
                }
                // In fullscreen nothing below the player is drawn. This returns from the Column
                // lambda only, not from k.
                if (isFullscreen.value) return@Column
                // The screen state's error wins. The player's message is used only while hasError
                // is true. Example: state.error null, hasError true and message "x" shows "x";
                // with hasError false nothing shows, even though the message is non-empty.
                val error = state.error ?: errorMessage.value.takeIf { hasError.value }
                if (error != null) {
                    Text(error, modifier = Modifier.padding(12.dp))
                    // Retry goes through PlayerActions kind 0.
                    Button(onClick = { PlayerActions(viewModel, 0).invoke() }) { ContentSlotRenderer.RETRY_BUTTON(this) }
                }
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // The loading row can appear together with the video rows when a video is
                    // already set.
                    if (state.isLoading) item { ContentSlotRenderer.LOADING_ITEM(this) }
                    val video = state.video
                    if (video != null) item {
                        // The arguments follow j's parameter order. Subscribe is PlayerActions
                        // kind 3, a quality tap calls selectQuality, fullscreen is
                        // PlayerStateSetter kind 3, the comments toggle is PlayerActions kind 4,
                        // and a channel tap opens "channel/<id>".
                        VideoScreenContent(
                            video, state.tierDescriptions, state.selectedTier, state.isSubscribed,
                            { PlayerActions(viewModel, 3).invoke() }, { tier: QualityTier -> viewModel.selectQuality(tier) },
                            { PlayerStateSetter(fullscreenState as R.X_2, 3).invoke() }, { PlayerActions(viewModel, 4).invoke() },
                            { channelId: String -> navController.navigate("channel/$channelId") }, 0,
                        ).invoke(currentComposer, 0)
                    }
                    if (video != null) item {
                        // The download action: pick a quality, then the running download's progress.
                        val progress = viewModel.downloadProgress.collectAsState().value[video.id]
                        // Remembered inside this item, so it resets when the item leaves
                        // composition.
                        val choosing = remember { mutableStateOf(false) }
                        // Three states, in this order: a running download shows its progress,
                        // otherwise a Download button, otherwise one button per Quality value.
                        // Picking a quality closes the chooser, then runs VideoActionLambda kind 3
                        // with it. Example: message null and percent 40 gives "Downloading 40%".
                        if (progress != null) Text("${progress.message ?: "Downloading"} ${progress.percent}%", modifier = Modifier.padding(horizontal = 14.dp))
                        else if (!choosing.value) TextButton(onClick = { choosing.value = true }) { Text("Download") }
                        else Row { Quality.values().forEach { quality -> TextButton(onClick = { choosing.value = false; VideoActionLambda(viewModel, context, video.id, video, 3)(quality) }) { Text(quality.value) } } }
                    }
                    // The comments section header is added whether or not comments are shown.
                    item { CommentsSectionContent(viewModel, uiState) }
                    if (state.showComments) {
                        // A loading or empty placeholder row comes before the comment rows. An
                        // empty list adds no rows.
                        if (state.isLoadingComments) item { ContentSlotRenderer.LOADING_ITEM(this) }
                        else if (state.comments.isEmpty()) item { ContentSlotRenderer.NO_COMMENTS(this) }
                        items(state.comments) { comment ->
                            Column(modifier = Modifier.padding(horizontal = 14.dp, vertical = 6.dp)) {
                                Text(comment.author, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodySmall)
                                Text(comment.text, style = MaterialTheme.typography.bodySmall)
                            }
                        }
                        // A spinner row while more comments load. Otherwise a load-more button,
                        // only when the continuation is non-blank.
                        if (state.isLoadingMoreComments) item { LoadCommentsContent(viewModel, uiState) }
                        else if (!state.commentsContinuation.isNullOrBlank()) item {
                            TextButton(onClick = { viewModel.loadMoreComments() }) { ContentSlotRenderer.LOAD_MORE_COMMENTS(this) }
                        }
                    }
                    // The header is added only when there is at least one related video.
                    if (state.relatedVideos.isNotEmpty()) item { ContentSlotRenderer.RELATED_HEADER(this) }
                    // Keyed by id, so ids must be unique within the list, because LazyColumn
                    // rejects duplicate keys.
                    items(state.relatedVideos, key = { it.id }) { related ->
                        Column(modifier = Modifier.fillMaxWidth().clickable {
                            // With launchSingleTop, opening a watch route while a watch entry is
                            // on top reuses that entry instead of stacking a second one.
                            navController.navigate("watch/${related.id}") { launchSingleTop = true }
                        }.padding(horizontal = 14.dp, vertical = 8.dp)) {
                            Text(related.title, style = MaterialTheme.typography.titleSmall)
                            Text(related.displayChannelTitle, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
        }

        /**
         * The video info panel: title, channel (tapping it calls [onChange] with the channel id),
         * the subscribe button ([onClick]), the quality tiers ([onQualitySelected]), fullscreen
         * ([onDismiss]) and the comments toggle ([onToggle]).
         */
        @JvmStatic fun j(
            video: VideoData, tierDescriptions: Map<*, *>, selectedTier: QualityTier, isSubscribed: Boolean,
            onClick: Function0<*>, onQualitySelected: Function1<Any?, *>, onDismiss: Function0<*>, onToggle: Function0<*>,
            onChange: Function1<Any?, *>, composer: Composer?, changed: Int,
        ) {
            // Draws the whole panel from its arguments alone. Every action leaves through a
            // callback.
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 10.dp)) {
                Text(video.title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
                Row {
                    // The channel tap passes displayChannelId, not the title shown.
                    Text(video.displayChannelTitle, modifier = Modifier.clickable { onChange(video.displayChannelId) })
                    Button(onClick = { onClick() }) { Text(if (isSubscribed) "Subscribed" else "Subscribe") }
                }
                Row {
                    // Buttons follow the map's iteration order. Each tap passes the map key, which
                    // is the tier, not the label.
                    for ((tier, label) in tierDescriptions) {
                        TextButton(onClick = { onQualitySelected(tier) }) {
                            // The selected tier is found with equals against selectedTier and gets
                            // a "✓ " prefix. Labels are untyped, so others go through toString.
                            Text(if (tier == selectedTier) "✓ $label" else label.toString())
                        }
                    }
                }
                Row {
                    TextButton(onClick = { onDismiss() }) { Text("Fullscreen") }
                    TextButton(onClick = { onToggle() }) { Text("Comments") }
                }
            }
        }
    }
}
