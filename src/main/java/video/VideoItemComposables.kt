/*
 * Lays out one video's details for the player as a column: title, clickable channel name, an
 * optional loading note, a row of quality buttons and a row of action buttons. Every interaction
 * only calls its callback, and the current quality is marked by comparing each option with
 * selectedQuality.
 */
package video

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import com.pelnovik.android.data.model.QualityTier
import com.pelnovik.android.data.model.VideoData

object VideoItemComposables {
    /** A player video: title, channel (opens it), quality choice, reload, controls and share. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun videoItem(
        video: VideoData, qualityOptions: Any?, selectedQuality: Any?, isQualityLoading: Boolean,
        onReload: () -> Unit, onQuality: (Any?) -> Unit, onControls: () -> Unit, onShare: () -> Unit, onChannel: (Any?) -> Unit,
        composer: Any?, changed: Int,
    ) {
        Column {
            Text(video.title)
            // A click passes displayChannelId to onChannel, not the channel title that is shown.
            Text(video.displayChannelTitle, modifier = Modifier.clickable { onChannel(video.displayChannelId) })
            if (isQualityLoading) Text("Loading qualities…")
            Row {
                // qualityOptions must be a non-null List<QualityTier>. Equality with
                // selectedQuality decides the check mark, so a null selection marks no option.
                for (q in qualityOptions as List<QualityTier>) TextButton(onClick = { onQuality(q) }) { Text((if (q == selectedQuality) "✓ " else "") + q.label) }
            }
            Row {
                TextButton(onClick = onReload) { Text("Reload") }
                TextButton(onClick = onControls) { Text("Controls") }
                TextButton(onClick = onShare) { Text("Share") }
            }
        }
    }
}
