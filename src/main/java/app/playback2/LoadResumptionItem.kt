/*
 * Supplies the item that playback resumes from: the first history entry, resolved through
 * resolveItem. The future completes with that single item, or with the thrown exception itself
 * rather than an error result.
 */
package app.playback2

import android.support.v4.media.session.b_2
import androidx.media3.session.MediaSession
import com.google.common.util.concurrent.SettableFuture
import com.pelnovik.android.player.PlaybackService

suspend fun PlaybackService.loadResumptionItem(
    future: SettableFuture<Any?>
) {
    try {
        val lastVideo = historyRepository.getHistory(1).firstOrNull()?.let { videoToMediaItem(it) }
        // Empty history or an unresolvable item throws here, which sends the request down the
        // catch path.
        val mediaItem = lastVideo?.let { resolveItem(it) }
            ?: throw UnsupportedOperationException("No resumption item available")

        // Resumes the single item at index 0 from position 0.
        future.set(
            MediaSession.MediaItemsWithStartPosition(
                b_2.T(mediaItem),
                0,
                0L
            )
        )
    } catch (e: Exception) {
        // The exception reaches the future unchanged, so the caller sees the
        // UnsupportedOperationException for empty history, or whatever the lookups threw.
        future.setException(e)
    }
}
