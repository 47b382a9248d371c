/*
 * Resolves a stream for one page and starts or halts an ExoPlayer, reporting progress through
 * shared Compose state flags. When playback is not wanted, it stops the player and clears the
 * playing, error and loading flags. Otherwise it sets loading, suspends on the resolver, then
 * clears loading. If a video URL came back, it builds an HTTP-backed media source, merging a
 * separate audio source when one is present, starts the player and sets ready. If the URL is
 * blank, it sets the error flag instead.
 */
package app.feed

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import com.pelnovik.android.data.model.ExtractedStream

class PlaybackSourceLoader(
    private val shouldPlay: Boolean,
    private val resolver: suspend () -> ExtractedStream,
    private val player: ExoPlayer,
    private val playingState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val readyState: MutableState<Boolean>,
) {

    suspend operator fun invoke() {
        // Pause then stop ends any current playback without loading new media; readyState is not
        // touched on this path.
        if (!shouldPlay) {
            player.pause()
            player.stop()
            playingState.value = false
            ShortsStateUtils.setState(errorState, false)
            loadingState.value = false
            return
        }

        playingState.value = false
        ShortsStateUtils.setState(errorState, false)
        // Loading is raised before the suspending resolver call so the UI can show the wait; it is
        // lowered as soon as the resolver returns, whatever the result.
        loadingState.value = true

        val extractedStream = resolver()
        loadingState.value = false

        // A blank video URL skips all player setup and falls through to the error flag at the end.
        if (!extractedStream.videoUrl.isBlank()) {
            val dataSourceFactory = DefaultHttpDataSource.Factory()
                .setUserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36")
                .setConnectTimeoutMs(15_000)
                .setReadTimeoutMs(30_000)
                .setAllowCrossProtocolRedirects(true)
            val sourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
            val videoSource = sourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(extractedStream.videoUrl)))
            // A separate audio stream is played together with the video stream
            val mediaSource: MediaSource = if (!extractedStream.audioUrl.isNullOrBlank()) {
                val audioSource = sourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(extractedStream.audioUrl)))
                MergingMediaSource(videoSource, audioSource)
            } else {
                videoSource
            }
            player.setMediaSource(mediaSource)
            // Prepare starts buffering, and playWhenReady makes playback begin once enough data is
            // buffered; readyState becomes true only on this branch.
            player.prepare()
            player.setPlayWhenReady(true)
            readyState.value = true
            return
        }

        // Reached only when the resolved video URL is blank.
        ShortsStateUtils.setState(errorState, true)
    }
}
