/*
 * Fetches playback info for one video and turns any thrown exception into null.
 */
package app.feed

import com.pelnovik.android.data.model.PlaybackInfo

class PlaybackInfoFetcher(
    private val viewModel: ShortsViewModel,
    private val videoId: String
) {
    suspend fun fetch(): PlaybackInfo? = runCatching {
        viewModel.videoRepository.getPlaybackInfo(videoId, "opus")
    }.getOrNull()
}
