/*
 * Loads related videos for the current video, then restarts the comment load and records the video
 * in watch history. Related results drop the current video and blank ids, and they replace the
 * shown list only when something remains. Comments load in their own job on the view model's
 * scope, which cancels any earlier job first.
 */
package app.watch

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.pelnovik.android.data.model.VideoData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class RelatedVideosLoader(private val viewModel: WatchViewModel) {
    suspend fun run(scope: CoroutineScope) {
        val repo = viewModel.videoRepository
        // Falls back to suggestions when the related search fails or finds nothing
        val related = try {
            repo.getRelatedVideos(15, viewModel.videoId).takeIf { it.isNotEmpty() }
        } catch (e: Throwable) { null }
            ?: try { repo.fetchSuggestions(15, "") } catch (e: Throwable) { emptyList() }
        val filtered: List<VideoData> = related.filter { it.id != viewModel.videoId }.filter { it.id.isNotBlank() }
        if (filtered.isNotEmpty()) {
            viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(relatedVideos = filtered)
        }
        // Cancelling first keeps a slower earlier request from overwriting the new comments, and
        // clearing the list keeps old comments from showing meanwhile.
        viewModel.commentsJob?.cancel()
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(comments = emptyList(), commentsContinuation = null, isLoadingComments = true)
        viewModel.commentsJob = viewModel.viewModelScope.launch {
            try {
                val commentsResult = viewModel.videoRepository.fetchComments(viewModel.videoId)
                viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(comments = commentsResult.comments, commentsContinuation = commentsResult.continuation, commentsCount = commentsResult.commentCount, isLoadingComments = false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("WatchViewModel", "Failed to load comments for ${viewModel.videoId}: ${e.message}")
                viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(isLoadingComments = false)
            }
        }
        // History is saved once the comments job is launched, without waiting for it to finish,
        // and a failure here is ignored.
        try { viewModel.historyRepository.saveWatchHistory(viewModel.videoId) } catch (e: Throwable) {}
    }
}
