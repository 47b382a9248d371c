/*
 * Draws one row for a download that is still in the progress map: title, channel, a status line
 * with a percent, and one action button. The button depends on the status, so a running download
 * can be cancelled and any other one removed.
 */
package download

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelnovik.android.data.model.DownloadProgress
import com.pelnovik.android.data.model.DownloadStatus
import ui.player.DownloadComposables
import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER")
object DownloadContent {
    /**
     * A download not yet stored: title, channel and progress; a running one offers Cancel, a
     * stopped one Remove. Tapping the row hands on its video id.
     */
    @JvmStatic fun DownloadItem(
        title: String,
        channelTitle: String,
        progress: DownloadProgress,
        onClick: (String) -> Unit,
        onCancel: () -> Unit,
        onRemove: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // Only QUEUED and DOWNLOADING count as running; any other status, such as ERROR, offers
        // Remove.
        val running = progress.status == DownloadStatus.QUEUED || progress.status == DownloadStatus.DOWNLOADING
        // clickable comes before padding, so the padded area is part of the touch target.
        Column(Modifier.fillMaxWidth().clickable { onClick(progress.videoId) }.padding(horizontal = 14.dp, vertical = 8.dp)) {
            Text(title, maxLines = 2, style = MaterialTheme.typography.titleMedium)
            Text(channelTitle, style = MaterialTheme.typography.bodySmall)
            // A null message shows as Downloading. For example, a null message at 42 percent reads
            // "Downloading 42%".
            Text("${progress.message ?: "Downloading"} ${progress.percent}%", style = MaterialTheme.typography.bodySmall)
            // The labels are composable lambdas, called with the current composer and 0 for
            // changed.
            if (running) TextButton(onClick = onCancel) { DownloadComposables.cancelLabel.invoke(currentComposer, 0) }
            else TextButton(onClick = onRemove) { DownloadComposables.removeLabel.invoke(currentComposer, 0) }
        }
    }
}
