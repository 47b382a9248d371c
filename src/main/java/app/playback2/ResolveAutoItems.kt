package app.playback2

import androidx.media3.common.MediaItem

import com.pelnovik.android.player.PlaybackService

/**
 * Resolves each item through [service] and hands the resolved items to
 * [callback]; on error the original items are handed back instead.
 */
suspend fun resolveAutoItems(
    items: List<MediaItem>,
    service: PlaybackService,
    callback: (List<MediaItem>) -> Unit
) {
    try {
        val resolved = mutableListOf<MediaItem>()
        for (item in items) {
            val nextItem = service.resolveItem(item)
            // Items that resolve to null are dropped, so the list can be shorter or empty.
            if (nextItem != null) {
                resolved.add(nextItem)
            }
        }
        callback(resolved)
    } catch (e: Exception) {
        android.util.Log.e("PlaybackService", "Error resolving media items for Auto: ${e.message}", e)
        // Any exception discards partial results and hands back the original, unresolved items.
        callback(items)
    }
}
