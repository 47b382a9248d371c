/*
 * Provides three composables: the mini-player bar, a plain home video list, and a shared search
 * icon.
 */
package app.actions

import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.media3.exoplayer.ExoPlayer
import app.playback2.NowPlaying

/** The mini-player bar: what is playing; tapping it opens the watch screen, close stops playback. */
@Composable
fun PlayerBar(nowPlaying: NowPlaying, player: ExoPlayer, onOpen: () -> Unit, onClose: () -> Unit, thumbnailBitmap: Bitmap? = null) {
    // The whole row opens the watch screen. The close button's own click handler takes its taps,
    // so closing does not also open.
    Row(Modifier.clickable(onClick = onOpen), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text column the space left after the icon. A long title is cut to
        // one line with an ellipsis.
        Column(Modifier.weight(1f)) {
            Text(nowPlaying.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(nowPlaying.channelTitle, maxLines = 1)
        }
        IconButton(onClick = onClose) { Icon(Icons.Filled.Clear, contentDescription = "Close player") }
    }
}

/** The home list: the videos, each opening the watch screen, and a refresh. */
@Composable
fun HomeSections(videos: List<app.home.VideoItem>, onOpenVideo: (String) -> Unit, onOpenPlaylist: (String) -> Unit, onRefresh: () -> Unit, modifier: Modifier?) {
    // A null modifier falls back to the plain Modifier.
    Column(modifier ?: Modifier) {
        // Each card passes its video to onOpenVideo. The card's second callback is an empty
        // lambda.
        for (video in videos) app.components.VideoCard(video, onOpenVideo, {})
        androidx.compose.material3.TextButton(onClick = onRefresh) { Text("Refresh") }
    }
}

object SearchComposables {
    /**
     * Stored as a composable lambda, so call sites can pass it directly as icon content.
     */
    val searchIcon: @Composable () -> Unit = { Icon(androidx.compose.material.icons.Icons.Filled.Search, contentDescription = "Search") }
}
