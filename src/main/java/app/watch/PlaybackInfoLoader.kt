/*
 * Requests playback info for the view model's video with the "opus" argument, turning any thrown
 * error into null.
 */
package app.watch

import com.pelnovik.android.data.model.PlaybackInfo
import kotlinx.coroutines.CoroutineScope

class PlaybackInfoLoader(private val viewModel: WatchViewModel) {
    suspend fun run(scope: CoroutineScope): PlaybackInfo? {
        return try {
            viewModel.videoRepository.getPlaybackInfo(viewModel.videoId, "opus")
        } catch (e: Throwable) { null }
    }
}
