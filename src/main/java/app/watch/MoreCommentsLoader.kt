package app.watch

import android.util.Log

class MoreCommentsLoader(private val viewModel: WatchViewModel, private val videoId: String) {
    suspend fun run() {
        val video = viewModel.videoId
        val uiState = viewModel.uiStateFlow
        // The flag is cleared on both the success and failure paths.
        uiState.value = uiState.value.copy(isLoadingMoreComments = true)
        try {
            val result = viewModel.videoRepository.fetchComments(video, videoId)
            // The fetched page is placed ahead of the comments already held.
            uiState.value = uiState.value.copy(comments = result.comments.plus(uiState.value.comments), commentsContinuation = result.continuation, isLoadingMoreComments = false)
        } catch (e: Exception) {
            Log.w("WatchViewModel", "Failed to load more comments for $video: ${e.message}")
            uiState.value = uiState.value.copy(isLoadingMoreComments = false)
        }
    }
}
