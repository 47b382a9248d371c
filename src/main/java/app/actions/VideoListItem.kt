/*
 * Draws one grid cell for the video at index: an optional badge above a full video card. The badge
 * shows when the video's id is in seenIds or in the playback state's seen set. Clicks go through
 * VideoClickHandlers of kinds 0 and 1, which forward the video's id and its displayChannelId to
 * the two callbacks.
 */
package app.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.VideoCard
import app.player.PlaybackViewModelState
import com.pelnovik.android.data.model.VideoData

class VideoListItem(
    val videos: List<VideoData>,
    val seenIds: Set<String>,
    val playbackState: PlaybackViewModelState,
    val onVideoClick: (String) -> Unit,
    val onChannelClick: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // An index outside videos throws; the caller must pass a count equal to videos.size.
        val video = videos[index]
        Column {
            // Either set is enough to show the badge, and the check runs again on each
            // recomposition of this cell.
            if (seenIds.contains(video.id) || playbackState.seen.contains(video.id)) {
                Text(
                    text = "NEW",
                    modifier = Modifier
                        .padding(start = 12.dp, bottom = 4.dp)
                        .background(Color(4292030255L), RoundedCornerShape(4.dp))
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // Keying remember on the callback and the video means a cell reused for a different
            // video gets fresh handlers. Without that key, clicks would still report the old
            // video's ids.
            VideoCard(
                video,
                remember(onVideoClick, video) { VideoClickHandler(onVideoClick, video, 0) },
                remember(onChannelClick, video) { VideoClickHandler(onChannelClick, video, 1) }
            )
        }
    }
}
