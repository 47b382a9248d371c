/*
 * Answers the media library's browse requests for the playback service. Each parent id picks a
 * source, and the videos or downloads from it become media items. The caller's future then
 * completes with the list, or with an error result when an exception is thrown.
 */
package app.playback2

import com.google.common.collect.ImmutableList
import android.util.Log
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.SessionError
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.google.common.util.concurrent.SettableFuture
import com.pelnovik.android.player.PlaybackService
import dao.DownloadedVideosQueryCallable
import kotlinx.coroutines.flow.first

/**
 * Unknown parent IDs do not fail: they fall through to an empty list and still return a successful
 * item list.
 */
suspend fun PlaybackService.loadChildren(
    parentId: String,
    page: Int,
    pageSize: Int,
    future: SettableFuture<Any?>,
    params: MediaLibraryService.LibraryParams?
) {
    try {
        val items = when (parentId) {
            "ROOT" -> {
                // The root level ignores page and pageSize and always returns these four
                // categories.
                listOf(
                    createBrowsableItem("CATEGORY_SUBSCRIPTIONS", "Subscriptions"),
                    createBrowsableItem("CATEGORY_HISTORY", "Watch History"),
                    createBrowsableItem("CATEGORY_DOWNLOADS", "Downloads"),
                    createBrowsableItem("CATEGORY_TRENDING", "Trending")
                )
            }
            "CATEGORY_SUBSCRIPTIONS" -> {
                // Pages are at least 20 long, and the offset steps by the page's length. For
                // example, page 2 with pageSize 10 gives offset 40 and limit 20.
                val limit = if (pageSize < 20) 20 else pageSize
                val offset = page * limit
                subscriptionRepository.loadFeedPage(offset, limit)
                    .map { video -> videoToMediaItem(video) }
            }
            "CATEGORY_HISTORY" -> {
                // Newest first, pages of at least 30 entries.
                val limit = if (pageSize < 30) 30 else pageSize
                // Fetches everything up to the end of the wanted page and drops the earlier pages:
                // page 1 with pageSize 10 gives a limit of 30, fetches 60 entries and keeps
                // entries 31 to 60.
                historyRepository.getHistory(page * limit + limit).drop(page * limit).map { videoToMediaItem(it) }
            }
            "CATEGORY_DOWNLOADS" -> {
                // Takes one snapshot of the observed downloads table, newest first
                val dao = downloadRepository.dao
                // The query has no placeholders, so it takes zero bind arguments.
                val query = RoomSQLiteQuery.acquire("SELECT * FROM downloaded_videos ORDER BY downloadedAt DESC", 0)
                // Paging here uses pageSize as given, with no minimum: page 1 with pageSize 10
                // keeps rows 11 to 20, and a pageSize of 0 returns nothing.
                CoroutinesRoom.createFlow(
                    dao.database,
                    false,
                    arrayOf("downloaded_videos"),
                    DownloadedVideosQueryCallable(dao, query, 0)
                ).first().drop(page * pageSize).take(pageSize)
                    .map { downloadToMediaItem(it) }
            }
            "CATEGORY_TRENDING" -> {
                // Trending pages the same way as history: page 0 with pageSize 25 fetches 25
                // suggestions and drops none, while a pageSize of 5 is raised to 20.
                val limit = if (pageSize < 20) 20 else pageSize
                videoRepository.fetchSuggestions(page * limit + limit, "").drop(page * limit).map { videoToMediaItem(it) }
            }
            else -> emptyList()
        }
        // ImmutableList.copyOf takes a fixed copy of the items before they go to the session,
        // together with the caller's params.
        future.set(LibraryResult.ofItemList(ImmutableList.copyOf(items), params))
    } catch (e: Exception) {
        // The log message names the parent id that failed, and the exception is passed along so
        // its stack trace is logged.
        Log.e("PlaybackService", "Error fetching children for $parentId: ${e.message}", e)
        // Any failure in any branch is reported as ERROR_BAD_VALUE.
        future.set(LibraryResult.ofError(SessionError.ERROR_BAD_VALUE))
    }
}
