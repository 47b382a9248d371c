/*
 * Appends the next page of comments for a short to the view model's comments state, and shows the
 * load in isLoadingMore while the fetch runs. When it is invoked as a suspend function of a
 * CoroutineScope, it just runs loadMore.
 */
package app.feed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CommentsLoader(
    private val viewModel: ShortsViewModel,
    private val shortId: String,
    private val continuationToken: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts a completion argument but ignores it and delegates to the primary constructor.
     */
    constructor(viewModel: ShortsViewModel, shortId: String, continuationToken: String, completion: Continuation<*>?) : this(viewModel, shortId, continuationToken)

    override suspend fun invoke(scope: CoroutineScope) = loadMore()

    suspend fun loadMore() {
        // Set before the fetch starts; it is cleared on failure, and on success only when the
        // state still belongs to this short.
        viewModel.mutableCommentsState.value = viewModel.mutableCommentsState.value.copy(isLoadingMore = true)
        try {
            val page = viewModel.videoRepository.fetchComments(shortId, continuationToken)
            // Read again after the suspending fetch, because the state may have changed while it
            // waited.
            val currentComments = viewModel.mutableCommentsState.value
            // Ignore the page if the comments sheet has switched to another short meanwhile
            if (currentComments.videoId == shortId) {
                // New comments go after the existing ones, and the returned continuation becomes
                // the token for the next page.
                viewModel.mutableCommentsState.value = currentComments.copy(
                    comments = currentComments.comments + page.comments,
                    continuation = page.continuation,
                    isLoadingMore = false
                )
            }
        } catch (e: Exception) {
            Log.w("ShortsViewModel", "Failed to load more comments for short $shortId: ${e.message}")
            viewModel.mutableCommentsState.value = viewModel.mutableCommentsState.value.copy(isLoadingMore = false)
        }
    }
}
