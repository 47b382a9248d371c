/*
 * Requests a comments page by continuation token and request header through the repository api,
 * and returns null instead of throwing.
 */
package app.repository

import com.pelnovik.android.data.model.CommentsPage

internal suspend fun fetchCommentsPageSafe(
    repo: VideoRepository,
    videoId: String,
    continuationToken: String,
    requestHeader: String,
): CommentsPage? {
    return try {
        repo.api.getCommentsPage(videoId, continuationToken, requestHeader)
    } catch (e: Throwable) {
        null
    }
}
