/*
 * Builds a progressive source for the video URL and, when an audio URL is given, a second one
 * merged with it. The result replaces the player's current source. Both sources read through the
 * same HTTP data source factory. The position is read before the source is swapped and restored
 * after prepare.
 */
package app.watch

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource

/**
 * Loads the video into the player, merged with the separate audio stream when
 * one is given, keeps the current position and starts playback.
 */
internal class MediaSourceSetup(
    private val videoUrl: String,
    private val player: ExoPlayer,
    private val dataSourceFactory: DefaultHttpDataSource.Factory,
    private val audioUrl: String?
) {
    fun setUp() {
        // A blank video URL returns before anything is touched, so the player keeps whatever it
        // already had.
        if (videoUrl.isBlank()) return

        // Read before setMediaSource, because that call resets playback to the start of the new
        // source; reading afterward would give zero.
        val currentPlayerPosition = player.currentPosition

        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)))

        // A null or blank audio URL falls back to the video source alone instead of merging.
        val mediaSource = if (audioUrl != null && audioUrl.isNotBlank()) {
            val audioSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(audioUrl)))
            MergingMediaSource(videoSource, audioSource)
        } else {
            videoSource
        }

        player.setMediaSource(mediaSource)
        player.prepare()
        
        // A position of zero, as on a fresh player, skips the seek since the new source already
        // starts there.
        if (currentPlayerPosition > 0) {
            player.seekTo(currentPlayerPosition)
        }
        
        player.playWhenReady = true
    }
}
