package app.playback2

import android.util.Log
import androidx.media3.session.LibraryResult
import androidx.media3.session.SessionError
import c1.o_2
import com.pelnovik.android.player.PlaybackService

suspend fun PlaybackService.itemLoadCoroutine(
    mediaId: String,
    future: o_2
) {
    try {
        // A downloaded copy takes precedence, and the remote details lookup is skipped whenever a
        // row exists for this ID.
        val downloaded = downloadRepository.dao.getDownloadedVideo(mediaId)
        if (downloaded != null) {
            future.i(LibraryResult.ofItem(downloadToMediaItem(downloaded), null))
            return
        }

        val video = videoRepository.getVideoDetails(mediaId)
        future.i(LibraryResult.ofItem(videoToMediaItem(video), null))
    } catch (e: Exception) {
        Log.e("PlaybackService", "Error fetching item for $mediaId: ${e.message}", e)
        // Failures from either lookup surface as ERROR_BAD_VALUE.
        future.i(LibraryResult.ofError(SessionError.ERROR_BAD_VALUE))
    }
}
