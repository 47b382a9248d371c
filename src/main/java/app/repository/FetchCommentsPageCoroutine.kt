/*
 * Fetches a video's first comments page through the repository extractor on the IO dispatcher, and
 * returns null if anything is thrown.
 */
package app.repository

import com.pelnovik.android.data.model.CommentsPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchCommentsPage(repo: VideoRepository, videoId: String): CommentsPage? {
    return try {
        withContext(Dispatchers.IO) {
            fetchCommentsBlock(repo.extractor, videoId)
        }
    } catch (e: Throwable) {
        null
    }
}
