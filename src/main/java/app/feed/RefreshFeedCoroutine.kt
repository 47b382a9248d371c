/*
 * Two coroutine bodies that page the shorts feed through the view model's load-state flow. Refresh
 * fetches page 1 and replaces the list. Load-more works out the next page number from the count
 * shown and appends the new videos.
 */
package app.feed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Page size of the shorts feed. */
internal const val SHORTS_PAGE_SIZE = 20

/** Loads the first page of the feed for the current region, replacing the videos shown. */
class RefreshFeedCoroutine(private val viewModel: ShortsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableLoadState.update { it.copy(isLoading = true, error = null) }
        val videos = viewModel.videoRepository.fetchVideoList(1, SHORTS_PAGE_SIZE, viewModel.region)
        viewModel.mutableLoadState.update {
            // An empty first page is recorded as an error message rather than as an empty feed.
            it.copy(videos = videos, isLoading = false, error = if (videos.isEmpty()) "No shorts found" else null)
        }
    }
}

/** Appends the next page of the feed, leaving out videos already shown. */
class LoadMoreVideosCoroutine(private val viewModel: ShortsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableLoadState.update { it.copy(isLoadingMore = true) }
        val shown = viewModel.mutableLoadState.value.videos
        // The page number follows from the count: 40 shown gives 40 / 20 + 1 = page 3.
        val page = shown.size / SHORTS_PAGE_SIZE + 1
        // If the count is not a multiple of 20, say 37, the fetch is skipped and only
        // isLoadingMore is cleared.
        val more = if (shown.size % SHORTS_PAGE_SIZE == 0) viewModel.videoRepository.fetchVideoList(page, SHORTS_PAGE_SIZE, viewModel.region) else emptyList()
        viewModel.mutableLoadState.update { state ->
            val ids = state.videos.map { it.id }.toSet()
            state.copy(videos = state.videos + more.filter { it.id !in ids }, isLoadingMore = false)
        }
    }
}
