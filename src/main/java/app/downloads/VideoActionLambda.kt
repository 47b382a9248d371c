/*
 * Runs one action on a downloaded video, chosen by variant. Variant 0 marks it for deletion and
 * variant 1 marks it for renaming, each by copying the current UI state with that one field
 * changed. Any other variant asks the repository to cancel the download by videoId.
 */
package app.downloads

import com.pelnovik.android.data.local.DownloadedVideoEntity

class VideoActionLambda(
    private val viewModel: DownloadsViewModel,
    private val entity: DownloadedVideoEntity,
    private val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                viewModel.uiState.value = viewModel.uiState.value.copy(videoToDelete = entity)
            }

            1 -> {
                viewModel.uiState.value = viewModel.uiState.value.copy(videoToRename = entity)
            }

            else -> {
                val videoId = entity.videoId
                viewModel.downloadRepository.cancelDownload(viewModel.appContext, videoId)
            }
        }
    }
}
