package app.watch

import com.pelnovik.android.data.model.VideoData

/**
 * Background work launched once the stream is set up: resolves video metadata and
 * subscription state for the info panel, updates the global now-playing session and
 * records watch history.
 */
internal class HistoryRecorder(private val viewModel: WatchViewModel) {

    suspend fun run() {
        // Any exception from the details call becomes null, so the panel keeps the partial video
        // and no history is written.
        val video: VideoData? = runCatching { viewModel.videoRepository.getVideoDetails(viewModel.videoId) }.getOrNull()
        // A blank title counts as no metadata: return before touching the panel, the now-playing
        // session or history.
        if (video == null || video.title.isBlank()) return

        val subscribed = viewModel.subscriptionRepository.isSubscribed(video.displayChannelId)
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
            video = video,
            isSubscribed = subscribed
        )

        // Global now-playing session, now with the real metadata.
        viewModel.playbackManager.updateNowPlaying(
            videoId = viewModel.videoId,
            title = video.title,
            channelTitle = video.displayChannelTitle,
            thumbnail = video.displayThumbnail
        )

        // Reached only after details resolved, so history entries always carry a non-blank title.
        viewModel.historyRepository.saveWatchHistory(
            videoId = viewModel.videoId,
            title = video.title,
            thumbnail = video.thumbnail,
            channelTitle = video.displayChannelTitle,
            channelId = video.displayChannelId,
            duration = video.duration
        )
    }
}
