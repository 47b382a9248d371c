/*
 * Runs as the body of a coroutine. Invoking it passes the view model's app context and the video
 * id to the download repository, which carries out the deletion.
 */
package app.downloads

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Deletes a download's file, gallery copy and row, as deleteVideoFile does. */
class DeleteVideoContinuation(private val viewModel: DownloadsViewModel, private val videoId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.downloadRepository.deleteDownloadedFile(viewModel.appContext, videoId)
    }
}
