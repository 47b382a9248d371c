/*
 * Looks up a single media item by id for the playback service, preferring the downloaded copy and
 * otherwise asking the video repository. The future completes with the item, or with an error
 * result when an exception is thrown.
 */
package app.playback2

import android.util.Log
import androidx.media3.session.LibraryResult
import androidx.media3.session.SessionError
import com.google.common.util.concurrent.SettableFuture
import com.pelnovik.android.player.PlaybackService

suspend fun PlaybackService.loadItem(
    mediaId: String,
    future: SettableFuture<Any?>
) {
    try {
        // A downloaded copy takes precedence, and the remote details lookup is skipped whenever a
        // row exists for this ID.
        val downloaded = downloadRepository.dao.getDownloadedVideo(mediaId)
        if (downloaded != null) {
            future.set(LibraryResult.ofItem(downloadToMediaItem(downloaded), null))
            return
        }

        // No download row was found, so the video repository's details for this id become the
        // item.
        val video = videoRepository.getVideoDetails(mediaId)
        future.set(LibraryResult.ofItem(videoToMediaItem(video), null))
    } catch (e: Exception) {
        Log.e("PlaybackService", "Error fetching item for $mediaId: ${e.message}", e)
        // Failures from either lookup surface as ERROR_BAD_VALUE.
        future.set(LibraryResult.ofError(SessionError.ERROR_BAD_VALUE))
    }
}
