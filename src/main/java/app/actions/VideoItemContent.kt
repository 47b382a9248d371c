/*
 * Draws the video at index as a card, and kind chooses the layout. Kind 0 wraps the callbacks in
 * VideoClickHandlers, remembered per callback and video, that pass the id or channel id through.
 * Other kinds pass the callbacks unchanged and draw a compact card 260 dp wide.
 */
package app.actions

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.VideoCard
import com.pelnovik.android.data.model.VideoData

class VideoItemContent(
    val videos: List<VideoData>,
    val onVideoClick: (String) -> Unit,
    val onChannelClick: (String) -> Unit,
    val kind: Int
) {
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        // An index outside videos throws.
        val video = videos[index]
        when (kind) {
            0 -> VideoCard(
                video,
                remember(onVideoClick, video) { VideoClickHandler(onVideoClick, video, 2) },
                remember(onChannelClick, video) { VideoClickHandler(onChannelClick, video, 3) }
            )
            else -> VideoCard(
                video,
                onVideoClick,
                onChannelClick,
                compact = true,
                modifier = Modifier.width(260.dp)
            )
        }
    }
}
