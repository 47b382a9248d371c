package app.watch

import com.pelnovik.android.data.model.PlaybackInfo

/**
 * Fetches playback info for the current video; null when the fetch fails.
 */
internal class PlaybackInfoFetcher(private val viewModel: WatchViewModel) {

    suspend fun fetch(): PlaybackInfo? {
        // A failed fetch returns null, which callers treat as no info.
        return runCatching {
            viewModel.videoRepository.getPlaybackInfo(
                viewModel.videoId, "opus"
            )
        }.getOrNull()
    }
}
