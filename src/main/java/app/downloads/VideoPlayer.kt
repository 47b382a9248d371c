/*
 * Plays one downloaded video offline and shows its details below the player. VideoDetailScreen
 * asks the DownloadsViewModel to load the video for the given id and collects its ui state. It
 * shows a loading indicator or a not-found message, or builds a Uri for the video and hands it to
 * VideoPlayer. VideoPlayer owns a single ExoPlayer, displays it through a media3 PlayerView, and
 * releases it when it leaves composition. The fullscreen flag lives in the screen: the player's
 * fullscreen button flips it, which changes the requested orientation, the player's shape and
 * whether the details show.
 */
package app.downloads

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.navigation.NavHostController
import app.components.LoadingIndicator
import java.io.File
import kotlinx.coroutines.delay

@Composable
fun VideoPlayer(
    uri: Uri,
    isFullscreen: Boolean,
    onFullscreenClick: () -> Unit,
    onExit: () -> Unit,
    onShareClick: () -> Unit,
    modifier: Modifier
) {
    var context = LocalContext.current

    // Built once, when VideoPlayer first enters composition, so the uri captured at that moment is
    // the one that plays. Playback starts by itself as soon as preparation finishes.
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(uri))
            prepare()
            playWhenReady = true
        }
    }

    var showControlsFlag = remember { mutableStateOf(true) }
    val showControls = showControlsFlag.value
    // The effect restarts on every change of the flag; while the flag is true it waits 4000 ms and
    // then clears it, and the run started by that change to false does nothing.
    LaunchedEffect(showControls) {
        if (showControlsFlag.value) {
            delay(4000)
            showControlsFlag.value = false
        }
    }

    // Keyed on the same remembered player, so the player is released exactly when VideoPlayer
    // leaves composition.
    DisposableEffect(player) {
        onDispose {
            player.release()
        }
    }

    // Fullscreen fills the screen with square corners; otherwise the box is clipped to 12 dp
    // rounded corners on a black background.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .then(if (isFullscreen) Modifier.fillMaxSize() else a_2.d(Modifier))
            .clip(RoundedCornerShape(if (isFullscreen) 0.dp else 12.dp))
            .background(Color.Black, RectangleShape)
    ) {
        // The factory runs once to build the view, while update reattaches the player on each
        // recomposition. RESIZE_MODE_FIT keeps the video's aspect ratio inside the box. Fullscreen
        // clicks go to the caller, which owns that state.
        AndroidView(
            factory = { ctx ->
                PlayerView(ctx).apply {
                    this.player = player
                    useController = true
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    setShowNextButton(false)
                    setShowPreviousButton(false)
                    setFullscreenButtonClickListener { onFullscreenClick() }
                }
            },
            update = { view -> view.player = player },
            modifier = Modifier.fillMaxSize()
        )

        // Top bar overlaid on the player
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onExit) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
            // The weighted spacer pushes the share button to the right edge of the top bar.
            Spacer(Modifier.weight(1f))
            IconButton(onClick = onShareClick) { Icon(Icons.Filled.Share, contentDescription = null) }
        }
    }
}

@Composable
fun VideoDetailScreen(
    videoId: String?,
    navController: NavHostController,
    viewModel: DownloadsViewModel = hiltViewModel()
) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current

    // Reloads whenever videoId changes, and videoId is passed through even when it is null.
    LaunchedEffect(videoId) {
        viewModel.loadVideo(videoId)
    }

    // The early return skips everything below while loading, so the fullscreen state and
    // orientation effect are only set up once a video is present.
    if (state.isLoading) {
        LoadingIndicator(message = "Loading offline video...", fullScreen = true)
        return
    }

    // Loading has finished but no video came back, so an error message is shown in place of the
    // player.
    val video = state.currentVideo ?: run {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("Video not found", color = MaterialTheme.colorScheme.error)
        }
        return
    }

    val isFullscreen = remember { mutableStateOf(false) }
    // Both the fullscreen button and nothing else flip this flag; the orientation effect and the
    // details column react to it.
    val toggleFullscreen = { isFullscreen.value = !isFullscreen.value }

    // Landscape while isFullscreen is true, back to unspecified when false. A context that is not
    // an Activity is left unchanged.
    LaunchedEffect(isFullscreen.value) {
        (context as? Activity)?.requestedOrientation =
            if (isFullscreen.value) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    Column(modifier = Modifier.fillMaxSize()) {
        val playerUri = video.contentUri?.let { Uri.parse(it) } ?: Uri.fromFile(File(video.filePath))
        VideoPlayer(
            uri = playerUri,
            isFullscreen = isFullscreen.value,
            onFullscreenClick = toggleFullscreen,
            onExit = { navController.popBackStack() },
            onShareClick = {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    // A generic video MIME type lets any app that accepts videos appear in the
                    // chooser.
                    type = "video/*"
                    // Another app gets a content URI, never a plain file URI.
                    putExtra(Intent.EXTRA_STREAM, if (playerUri.scheme == "file") FileProvider.getUriForFile(context, File(video.filePath), context.packageName + ".fileprovider") else playerUri)
                    putExtra(Intent.EXTRA_TITLE, video.title)
                    // Without the read grant the receiving app could not open the content URI
                    // placed in EXTRA_STREAM.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                context.startActivity(Intent.createChooser(intent, null))
            },
            modifier = Modifier.fillMaxWidth()
        )

        // The details are hidden while isFullscreen is true.
        if (!isFullscreen.value) {
            // Title, channel, then a row with quality, size and optional duration.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Text(
                    video.title,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    video.channelTitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        video.quality,
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Spacer(Modifier.width(8.dp))
                    val size = video.fileSize
                    // Thresholds are powers of 1024. Examples: 512 gives "512 B"; 1536 gives "1
                    // KB", because integer division truncates; 5242880 gives "5.0 MB"; 2147483648
                    // gives "2.0 GB". The decimal forms use the default locale's separator.
                    val sizeStr = when {
                        size < 1024L -> "$size B"
                        size < 1048576L -> "${size / 1024} KB"
                        size < 1073741824L -> "%.1f MB".format(size / (1024f * 1024f))
                        else -> "%.1f GB".format(size / (1024f * 1024f * 1024f))
                    }
                    Text(
                        sizeStr,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                    // A blank duration drops both its text and its spacer, so no trailing gap is
                    // left.
                    video.duration.takeIf { it.isNotBlank() }?.let { dur ->
                        Spacer(Modifier.width(8.dp))
                        Text(
                            dur,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    }
}

/** The form ScreenContent's restart lambda calls, with the composer handed over. */
fun VideoPlayer(uri: Uri, isFullscreen: Boolean, onFullscreenClick: () -> Unit, onExit: () -> Unit, onShareClick: () -> Unit, modifier: Modifier, composer: Any?, changed: Int) =
    VideoPlayer(uri, isFullscreen, onFullscreenClick, onExit, onShareClick, modifier)
