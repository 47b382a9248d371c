/*
 * Runs as a coroutine body and suspends on the repository lookup before it touches the view
 * model's state.
 */
package app.downloads

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads one stored download for the offline player into the view model's state. */
class DownloadsLoader(private val viewModel: DownloadsViewModel, private val videoId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val video = viewModel.downloadRepository.getDownloadedVideo(videoId)
        // copy keeps every other field. isLoading is cleared in every case, and currentVideo takes
        // the lookup's result as it is.
        viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false, currentVideo = video)
    }
}
