/*
 * Renders one downloads-list row and formats byte counts for it. MenuIcons uses the
 * DownloadProgress to decide whether the item is still running. A running item shows its progress
 * message, its percent and a Cancel button. A finished item shows channel, quality and its size
 * from formatSize, with buttons to open, rename or delete. Every button only calls the callback it
 * was given, so all state changes happen in the caller.
 */
package v2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelnovik.android.data.local.DownloadedVideoEntity
import com.pelnovik.android.data.model.DownloadProgress
import com.pelnovik.android.data.model.DownloadStatus
import androidx.compose.runtime.Composer

object DownloadItems {
    /** Binary units, as the offline player shows them. */
    @JvmStatic fun formatSize(size: Long): String = when {
        size < 1024L -> "$size B"
        size < 1048576L -> "${size / 1024} KB"
        size < 1073741824L -> "%.1f MB".format(size / (1024f * 1024f))
        else -> "%.1f GB".format(size / (1024f * 1024f * 1024f))
    }

    /** One download row: a running one shows its progress and Cancel, a stored one its actions. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun MenuIcons(
        entity: DownloadedVideoEntity,
        progress: DownloadProgress?,
        onOpen: () -> Unit,
        onDelete: () -> Unit,
        onRename: () -> Unit,
        onCancel: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // A missing progress, or a COMPLETED, CANCELLED or ERROR one, counts as finished. Every
        // other status, QUEUED included, gets the running layout.
        val running = progress != null && progress.status != DownloadStatus.COMPLETED && progress.status != DownloadStatus.CANCELLED && progress.status != DownloadStatus.ERROR
        Column(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 8.dp)) {
            Text(entity.title, maxLines = 2, style = MaterialTheme.typography.titleMedium)
            if (running) {
                // progress is non-null here because running required it. A null message falls back
                // to "Downloading", which gives text such as "Downloading 0%".
                Text("${progress!!.message ?: "Downloading"} ${progress.percent}%", style = MaterialTheme.typography.bodySmall)
                TextButton(onClick = onCancel) { Text("Cancel") }
            } else {
                Text("${entity.channelTitle} · ${entity.quality} · ${formatSize(entity.fileSize)}", style = MaterialTheme.typography.bodySmall)
                Row {
                    TextButton(onClick = onOpen) { Text("Play offline") }
                    TextButton(onClick = onRename) { Text("Rename") }
                    TextButton(onClick = onDelete) { Text("Delete from device") }
                }
            }
        }
    }
}
