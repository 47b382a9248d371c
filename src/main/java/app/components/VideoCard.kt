/*
 * A clickable video card showing the title, the channel name and a details line.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.pelnovik.android.data.model.VideoData

/** A video's title, channel and details; the card opens the video, the channel name the channel. */
@Composable
fun VideoCard(
    video: VideoData,
    onClick: (String) -> Unit,
    onChannelClick: (String) -> Unit,
    compact: Boolean = false,
    modifier: Modifier = Modifier
) {
    Column(modifier.clickable { onClick(video.id) }) {
        Text(video.title, maxLines = if (compact) 1 else 2, overflow = TextOverflow.Ellipsis)
        // The channel name has its own clickable. A tap on it runs onChannelClick with the channel
        // id instead of the card's onClick.
        Text(video.displayChannelTitle, Modifier.clickable { onChannelClick(video.displayChannelId) }, maxLines = 1)
        // Blank parts are dropped before joining, so a missing published date leaves only the
        // duration with no stray separator. compact hides this line and limits the title to one
        // line.
        if (!compact) Text(listOf(video.duration, video.published.orEmpty()).filter { it.isNotBlank() }.joinToString(" · "))
    }
}
