// The app's video row.
package comparison

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.ui.Modifier
import app.components.VideoCard
import com.pelnovik.android.data.model.VideoData
import ui.player.PlayerComposables
import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER")
object ComparisonUtils {
    /** A video's card opening it or its channel, with a play button when [showPlay]. */
    @JvmStatic fun VideoItemRow(video: VideoData, onClick: (String) -> Unit, onChannelClick: (String) -> Unit, onPlay: () -> Unit, compact: Boolean, showPlay: Boolean, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        Row(modifier ?: Modifier) {
            // weight(1f) gives the card all the width the play button leaves over.
            VideoCard(video, onClick, onChannelClick, compact, Modifier.weight(1f))
            // Without showPlay the card fills the whole row, and onPlay is never reached from
            // here.
            if (showPlay) IconButton(onClick = onPlay, content = PlayerComposables.playIcon)
        }
}
