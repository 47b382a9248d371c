// The app's overlay list, merged by R8 with material-icons' Filled.Close getter.
package overlay

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.IconButton
import androidx.compose.ui.Modifier
import app.components.VideoCard
import com.pelnovik.android.data.model.VideoData
import ui.player.CloseButtonComposable
import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER")
object Icons {
    /**
     * Looks up the close icon by its name, Filled.Close.
     */
    @JvmStatic fun closeIcon(): vector.ComposableTitle = androidx.compose.material.icons.icon("Filled.Close")

    /** A list over the player: its close button, then a card per video opening it or its channel. */
    @JvmStatic fun OverlayItems(videos: List<VideoData>, onVideoClick: (String) -> Unit, onChannelClick: (String) -> Unit, onClose: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        Column(modifier ?: Modifier) {
            // The close button comes first, so it sits above the cards at the top of the column.
            IconButton(onClick = onClose, content = CloseButtonComposable.closeIcon)
            // A plain Column with forEach, so every card is composed at once rather than lazily;
            // each card is compact.
            videos.forEach { VideoCard(it, onVideoClick, onChannelClick, compact = true) }
        }
}
