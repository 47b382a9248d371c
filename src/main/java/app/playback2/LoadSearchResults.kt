/*
 * Runs a media library search for the playback service and turns the matching videos into media
 * items. The future completes with the list, or with an error result when an exception is thrown.
 */
package app.playback2

import android.util.Log
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.SessionError
import com.google.common.util.concurrent.SettableFuture
import com.pelnovik.android.player.PlaybackService
import com.google.common.collect.ImmutableList

suspend fun PlaybackService.loadSearchResults(
    query: String,
    pageSize: Int,
    future: SettableFuture<Any?>,
    params: MediaLibraryService.LibraryParams?
) {
    try {
        // Search returns at least 20 results. For example, pageSize 5 becomes a limit of 20.
        val limit = if (pageSize < 20) 20 else pageSize
        // Only the limit goes to the repository, and every returned video becomes an item, so with
        // pageSize 5 the list is not trimmed to 5.
        val videos = videoRepository.searchVideos(query, limit, "")
        val mediaItems = videos.map { videoToMediaItem(it) }
        future.set(LibraryResult.ofItemList(ImmutableList.copyOf(mediaItems), params))
    } catch (e: Exception) {
        Log.e("PlaybackService", "Error fetching search results for '$query': ${e.message}", e)
        // Search failures report ERROR_UNKNOWN, unlike the children and item loaders.
        future.set(LibraryResult.ofError(SessionError.ERROR_UNKNOWN))
    }
}
