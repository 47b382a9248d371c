/*
 * Fetches the next page of comments for the view model's video from a continuation token and
 * appends it to the UI state; as a suspend function of a CoroutineScope, an instance can be passed
 * straight to launch.
 */
package app.watch

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MoreCommentsLoader(private val viewModel: WatchViewModel, private val continuation: String, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val videoId = viewModel.videoId
        val uiState = viewModel.uiStateFlow
        uiState.value = uiState.value.copy(isLoadingMoreComments = true)
        try {
            val result = viewModel.videoRepository.fetchComments(videoId, continuation)
            // New comments go after the ones already shown, and the returned token replaces the
            // old one for the next page.
            uiState.value = uiState.value.copy(comments = uiState.value.comments.plus(result.comments), commentsContinuation = result.continuation, isLoadingMoreComments = false)
        } catch (e: Exception) {
            Log.w("WatchViewModel", "Failed to load more comments for $videoId: ${e.message}")
            uiState.value = uiState.value.copy(isLoadingMoreComments = false)
        }
    }
}
