/*
 * Bundles four callbacks in one Function1 class, chosen by kind, which read four untyped slots
 * through unchecked casts. Kind 0 fills a LazyGridScope with selectable video cards, kind 1
 * toggles ExoPlayer playback, kind 2 seeks to a fraction of the duration, and any other kind
 * queues a video download. The download path records a QUEUED progress entry in the player view
 * model's download store, then hands a DownloadWorker request to WorkManager under a name unique
 * to each video.
 */
package app.actions

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.pelnovik.android.data.model.DownloadProgress
import com.pelnovik.android.data.model.DownloadStatus
import com.pelnovik.android.data.model.Quality
import com.pelnovik.android.data.model.VideoData
import com.pelnovik.android.service.DownloadWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import library.LibraryUiState
import player.PlayerViewModel

class VideoActionLambda(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val scope = arg as LazyGridScope
                val state = first as LibraryUiState
                val selectedIds = second as Set<String>
                val onClick = third as (VideoData) -> Unit
                val onLongClick = fourth as (VideoData) -> Unit
                // Cards are keyed by id, and all of them receive the same selectedIds set and
                // state, so each card works out from the set whether it is selected.
                scope.items(state.videos, key = { it.id }) { video ->
                    SelectableVideoCard(video, selectedIds, state, onClick, onLongClick)
                }
            }
            1 -> {
                // Toggle playback and show the controls again
                val isPlaying = third as MutableState<Boolean>
                val player: Player = first as ExoPlayer
                // The Boolean state in third, not the player, decides the direction, and it is
                // flipped together with each call so the two stay in step.
                if (isPlaying.value) {
                    player.pause()
                    isPlaying.value = false
                } else {
                    player.play()
                    isPlaying.value = true
                }
                // Controls are shown on every tap, and each tap launches a new coroutine that
                // calls hideControlsLater, so repeated taps start several of these coroutines.
                val showControls = fourth as MutableState<Boolean>
                showControls.value = true
                (second as CoroutineScope).launch {
                    hideControlsLater(showControls)
                }
            }
            // arg is a fraction of the duration held in second, in milliseconds as Player.seekTo
            // expects: 0.25 of 200000 gives 50000, and toLong drops any fractional part. The same
            // position is written to the state in third.
            2 -> {
                // Seek to the chosen fraction of the duration
                val position = ((arg as Float) * (second as MutableLongState).longValue).toLong()
                (first as ExoPlayer).seekTo(position)
                (third as MutableLongState).longValue = position
                (fourth as MutableState<Boolean>).value = true
            }
            else -> {
                val quality = arg as Quality
                // A null video still enqueues the download, with the title, thumbnail, channel and
                // duration all sent as empty strings.
                val video = fourth as VideoData?
                val title = video?.title ?: ""
                val displayThumbnail = video?.displayThumbnail ?: ""
                val displayChannelTitle = video?.displayChannelTitle ?: ""
                val duration = video?.duration ?: ""
                val viewModel = first as PlayerViewModel
                val context = second as Context
                val videoId = third as String
                val store = viewModel.downloadStore
                val inputData = workDataOf(
                    "video_id" to videoId,
                    "title" to title,
                    "thumbnail" to displayThumbnail,
                    "channel_title" to displayChannelTitle,
                    "duration" to duration,
                    "quality" to quality.value
                )
                // The tag and the unique work name are both "download_" followed by the video id,
                // for example download_abc for the id abc.
                val request = OneTimeWorkRequestBuilder<DownloadWorker>()
                    .setInputData(inputData)
                    .addTag("download_$videoId")
                    .build()
                // Recorded as QUEUED before enqueueing so the downloads list shows the entry at
                // once, unless this video's download is already running and KEEP leaves it so.
                if (store.downloadProgress.value[videoId]?.status != DownloadStatus.DOWNLOADING) store.updateProgress(
                    videoId,
                    DownloadProgress(
                        videoId = videoId,
                        progress = 0f,
                        status = DownloadStatus.QUEUED,
                        message = "Download queued",
                        title = title,
                        thumbnail = displayThumbnail,
                        channelTitle = displayChannelTitle,
                        duration = duration,
                        quality = quality.value
                    )
                )
                // With ExistingWorkPolicy.KEEP, when unfinished work already exists under this
                // name, the new request is ignored and the existing work continues.
                WorkManager.getInstance(context)
                    .enqueueUniqueWork("download_$videoId", ExistingWorkPolicy.KEEP, request)
            }
        }
    }
}
