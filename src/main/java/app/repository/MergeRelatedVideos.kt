/*
 * Fetches related videos for many history entries at once and interleaves them into one list of
 * unseen ids, capped at limit.
 */
package app.repository

import com.pelnovik.android.data.local.WatchHistoryEntity
import com.pelnovik.android.data.model.VideoData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun mergeRelatedVideos(
    scope: CoroutineScope,
    entries: List<WatchHistoryEntity>,
    seen: Set<String>,
    limit: Int,
    repository: VideoRepository
): List<VideoData> {
    // Starts one async per entry on the given scope; awaitAll keeps the entry order.
    val relatedByEntry = entries.map { entry ->
        scope.async { repository.relatedVideosForEntryAsync(entry) }
    }.awaitAll()

    val result = mutableListOf<VideoData>()
    // Copied so the caller's set stays unchanged.
    val seenIds = HashSet(seen)
    val maxListLen = 10
    // Interleave the related lists by position, skipping blank and already seen ids
    outer@ for (i in 0 until maxListLen) {
        for (list in relatedByEntry) {
            if (i < list.size) {
                val v = list[i]
                if (v.id.isBlank()) continue
                // add is false for an id already kept, so each id appears once: lists [a,b] and
                // [b,c] with limit 3 give a, b, c.
                if (seenIds.add(v.id)) {
                    result += v
                    if (result.size >= limit) break@outer
                }
            }
        }
    }
    return result
}
