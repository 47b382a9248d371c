/*
 * Wraps the related request in runWithTimeout(10_000L); a null result becomes an empty list, so
 * merging goes on without this entry.
 */
package app.repository

import com.pelnovik.android.data.local.WatchHistoryEntity
import com.pelnovik.android.data.model.VideoData

internal suspend fun VideoRepository.relatedVideosForEntryAsync(entry: WatchHistoryEntity): List<VideoData> =
    runWithTimeout(10_000L) { relatedVideosForEntry(entry) } ?: emptyList()
