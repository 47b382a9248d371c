/*
 * Loads the watch screen's stream in a fixed order. It marks the state as loading and asks the
 * server for playback info within 18 seconds. If that gives no non-blank URL, it falls back to the
 * extractor, and it sets an error when both sources fail. Once a URL exists, it starts playback
 * first, then replaces the UI state with a partial video, and last launches the metadata and
 * quality follow-ups.
 */
package app.watch

import android.os.SystemClock
import com.pelnovik.android.data.model.ExtractedStream
import com.pelnovik.android.data.model.PlaybackInfo
import com.pelnovik.android.data.model.Quality
import com.pelnovik.android.data.model.QualityTiers
import com.pelnovik.android.data.model.VideoData
import app.util.AppLog
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException

/**
 * Owns the video-loading progression: resolves a playable stream and builds the
 * initial [WatchUiState].
 */
internal class VideoLoader(private val viewModel: WatchViewModel) {

    /**
     * Because this is an extension on CoroutineScope, the two launches at the end become children
     * of the caller's scope. The related-videos job on the next line uses viewModelScope and is
     * not tied to that scope.
     */
    suspend fun CoroutineScope.run() {
        // Related videos load in the background, never gating the initial render.
        viewModel.viewModelScope.launch { RelatedVideosLoader(viewModel).run(this) }

        try {
            viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(isLoading = true)
            val t0 = SystemClock.elapsedRealtime()

            // Prefer the server's playback info; fall back to extractorHelper only if
            // that returned nothing playable.
            val info: PlaybackInfo? = withTimeoutOrNull(18_000) {
                // A timeout gives null here, the same as no info, which sends the load down the
                // extractor path.
                PlaybackInfoLoader(viewModel).run(this)
            }
            var url: String? = null
            var audio: String? = null
            var streamHeight = 0

            // Server info counts only if it has formats and the default tier resolves to a
            // non-blank URL. For example, a format 720 tall sets streamHeight to 720, which is
            // later shown as "720p".
            if (info != null && info.videoFormats.isNotEmpty()) {
                val sel = QualityTiers.resolve(QualityTiers.DEFAULT, info)
                if (sel != null && !sel.first.url.isBlank()) {
                    url = sel.first.url
                    audio = sel.second
                    streamHeight = sel.first.height
                    AppLog.log(this, "WatchViewModel", "stream via server in ${SystemClock.elapsedRealtime() - t0}ms for ${viewModel.videoId}", null)
                }
            }
            if (url.isNullOrBlank()) {
                AppLog.log(this, "WatchViewModel", "server returned no playable stream for ${viewModel.videoId}, trying extractorHelper", null)
                // Extractor errors are swallowed here; failure falls through to the error state
                // below. A cancelled load stops here instead.
                val ext: ExtractedStream? = runCatching {
                    viewModel.extractorHelper.extract(viewModel.videoId, Quality.RECOMMENDED)
                }.onFailure { if (it is CancellationException) throw it }.getOrNull()
                if (ext != null && !ext.videoUrl.isBlank()) {
                    url = ext.videoUrl
                    audio = ext.audioUrl
                    streamHeight = ext.height
                    AppLog.log(this, "WatchViewModel", "stream via extractorHelper for ${viewModel.videoId}", null)
                }
            }

            // Here url is still blank only when both sources failed. The error state also clears
            // isLoading, so the screen stops waiting.
            if (url.isNullOrBlank()) {
                AppLog.log(this, "WatchViewModel", "all stream sources failed for ${viewModel.videoId}", null)
                viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
                    isLoading = false,
                    error = "Unable to load video stream. Check your server connection or try another instance in Settings."
                )
                return
            }

            // An empty or missing server title becomes "Loading..." until HistoryRecorder writes
            // the real metadata.
            val pbTitle = info?.title?.takeIf { it.isNotEmpty() } ?: "Loading..."

            // Update the global now-playing session immediately.
            viewModel.playbackManager.updateNowPlaying(viewModel.videoId, pbTitle, "", "")

            // Start the video stream NOW, before any further state emissions.
            viewModel.playbackManager.playStream(viewModel.videoId, url, audio)

            // Emit stream info only; metadata follows in HistoryRecorder.
            val partialVideo = VideoData(
                id = viewModel.videoId,
                title = pbTitle
            )

            // This is a new state object, not a copy. Related videos, comments and serverBaseUrl
            // are carried over, while unlisted fields such as error and isSubscribed take their
            // constructor defaults. A null info becomes a PlaybackInfo holding only the title, and
            // a height of 0 leaves the quality label null.
            viewModel.uiStateFlow.value = WatchUiState(
                video = partialVideo,
                playbackInfo = info ?: PlaybackInfo(title = pbTitle),
                relatedVideos = viewModel.uiStateFlow.value.relatedVideos,
                comments = viewModel.uiStateFlow.value.comments,
                commentsContinuation = viewModel.uiStateFlow.value.commentsContinuation,
                commentsCount = viewModel.uiStateFlow.value.commentsCount,
                isLoadingComments = viewModel.uiStateFlow.value.isLoadingComments,
                isLoadingMoreComments = viewModel.uiStateFlow.value.isLoadingMoreComments,
                isLoading = false,
                selectedUrl = url,
                audioUrl = audio,
                selectedTier = QualityTiers.DEFAULT,
                selectedQualityLabel = streamHeight.takeIf { it > 0 }?.let { "${it}p" },
                tierDescriptions = WatchViewModel.buildQualityLabels(viewModel, info),
                serverBaseUrl = viewModel.uiStateFlow.value.serverBaseUrl
            )

            // Metadata + quality enhancements run in the background, after playback starts.
            launch { HistoryRecorder(viewModel).run() }
            // QualityUpdater compares against selectedUrl, so it is launched only after the state
            // above has been written.
            launch { QualityUpdater(viewModel).run() }
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so that a cancelled load does not end up in the error state
            // below.
            throw ce
        } catch (e: Exception) {
            android.util.Log.e("WatchViewModel", "Error loading watch video: ${e.message}", e)
            AppLog.log(this, "WatchViewModel", "loadVideo(${viewModel.videoId}) failed", e)
            viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
                isLoading = false,
                error = e.message ?: "Failed to load video"
            )
        }
    }
}
