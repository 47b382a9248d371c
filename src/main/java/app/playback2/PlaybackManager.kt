package app.playback2

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer

import com.pelnovik.android.player.PlaybackService

import compat.ServiceLauncher
import diagnostics.logDiagnostic

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Owns the shared ExoPlayer instance, the display metadata of the current
 * track and the start of [PlaybackService].
 */
class PlaybackManager(private val context: Context) {

    /**
     * Shared HTTP factory so every MediaSource (video and separate audio)
     * uses the same timeouts and User-Agent.
     */
    val httpFactory: DefaultHttpDataSource.Factory = DefaultHttpDataSource.Factory()
        .setConnectTimeoutMs(15_000)
        .setReadTimeoutMs(30_000)
        .setDefaultRequestProperties(
            mapOf(
                "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 " +
                    "(KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36",
            ),
        )

    // Lazy holder. The ExoPlayer is created when something first calls
    // [getPlayer].
    private val exoPlayer = lazy {
        // The listener is added once, when the lazy value is first built, and gets both this
        // player and this manager.
        ExoPlayer.Builder(context).build().also { it.addListener(PlaybackListener(it, this)) }
    }

    /**
     * Key `"$videoId|$videoUrl"` of the stream last loaded into the player,
     * so repeated calls for the same stream don't reload it.
     * null = nothing loaded.
     */
    var playingKey: String? = null
        private set
    /**
     * Used with the 350 ms window in playStream. Reset to 0 by stopAndClear so the next load is never
     * debounced.
     */
    private var lastPlayTimeMs = 0L // to debounce rapid switching

    /**
     * Public flow of the currently-playing track's display metadata. Set by
     * [updateNowPlaying] and cleared by [stopAndClear] — see [NowPlaying].
     */
    private val _nowPlayingState = MutableStateFlow<NowPlaying?>(null)
    val nowPlaying: StateFlow<NowPlaying?> = _nowPlayingState.asStateFlow()

    /**
     * Push new display metadata into the manager.
     *
     * Also (when the updated metadata describes the currently-loaded video)
     * rewrites metadata on the active ExoPlayer MediaItem via
     * `replaceMediaItem(index 0)`.
     */
    fun updateNowPlaying(videoId: String, title: String, channelTitle: String, thumbnail: String) {
        val current = _nowPlayingState.value
        // Always update the StateFlow.
        if (current?.videoId == videoId) {
            // Same video: just update metadata, no reset needed.
            _nowPlayingState.value = NowPlaying(videoId, title, channelTitle, thumbnail)
        } else {
            // Different video: update AND reset a playingKey of another video, so the next
            // playStream() for this video is not treated as a quality switch.
            _nowPlayingState.value = NowPlaying(videoId, title, channelTitle, thumbnail)
            // With playingKey null, the check below returns early, so a new video's metadata never
            // rewrites the previous video's MediaItem; a key of this video's loaded stream stays.
            if (playingKey?.contains("$videoId|") != true) playingKey = null
            ensureServiceStarted() // Make sure the service is running
        }

        // Rewrite the loaded item's metadata when it belongs to this video.
        val p = getPlayer()
        // Only rewrite when the loaded key starts with this videoId; a null key also returns.
        if (playingKey?.contains("$videoId|") != true) return
        if (p.mediaItemCount == 0) return
        try {
            val current = p.getMediaItemAt(0)
            val cur = current.mediaMetadata
            // Use caller-supplied values when non-blank, else fall back to
            // whatever's already on the MediaItem — we never want to clear
            // an existing field with an empty string from a partial update.
            val combinedTitle: CharSequence? = if (title.isBlank()) cur.title else title
            val combinedArtist: CharSequence? = if (channelTitle.isBlank()) cur.artist else channelTitle
            // A blank thumbnail keeps the existing artwork URI instead of clearing it.
            val combinedArt = thumbnail.takeIf { it.isNotBlank() }?.let { Uri.parse(it) } ?: cur.artworkUri
            // Build updated MediaItem preserving everything else.
            val updatedItem = current.buildUpon()
                .setMediaMetadata(
                    cur.buildUpon()
                        .setTitle(combinedTitle)
                        .setArtist(combinedArtist)
                        .setArtworkUri(combinedArt)
                        .build(),
                )
                .build()
            // Index 0 only, since playStream loads a single source. Any failure is swallowed and the
            // StateFlow update above still stands.
            p.replaceMediaItem(0, updatedItem)
        } catch (e: Exception) { /* best-effort */ }
    }

    /**
     * Start PlaybackService once. If starting fails, the flag is reset so a
     * later call can try again.
     */
    fun ensureServiceStarted() {
        if (serviceStarted) return
        // Set before the attempt so a nested or repeated call doesn't launch the service twice;
        // reset on failure so a later call can retry.
        serviceStarted = true
        runCatching {
            ServiceLauncher.start(context, Intent(context, PlaybackService::class.java))
        }.onFailure {
            serviceStarted = false
            android.util.Log.w("PlaybackManager", "Could not start PlaybackService: ${it.message}")
        }
    }
    private var serviceStarted = false

    /**
     * Stop the player and clear its items but DO NOT release the ExoPlayer.
     * The instance stays for the next play.
     */
    fun stopAndClear() {
        // Failures are only logged; the state reset below runs either way.
        runCatching {
            getPlayer().stop()
            getPlayer().clearMediaItems()
        }.onFailure {
            android.util.Log.w("PlaybackManager", "stopAndClear: ${it.message}")
        }
        playingKey = null
        lastPlayTimeMs = 0L
        // Cleared so the next playback starts the service again.
        serviceStarted = false
        // Drop the now-playing metadata too.
        _nowPlayingState.value = null
    }

    /**
     * Returns the shared player, creating it on first access.
     */
    fun getPlayer(): ExoPlayer = exoPlayer.value

    /**
     * Load and start playing a stream on the shared player. Handles quality
     * switches, seek-preservation across URL changes, and debounces.
     */
    fun playStream(
        videoId: String,
        videoUrl: String,
        audioUrl: String?,
    ) {
        // A blank URL is ignored and leaves all state unchanged.
        if (videoUrl.isBlank()) return
        try {
            val key = "$videoId|$videoUrl"
            // Already playing exactly this stream — don't reload it.
            if (key == playingKey && getPlayer().mediaItemCount > 0) {
                // An identical play still means "make sure we're playing".
                getPlayer().playWhenReady = true
                return
            }
            // A quality switch arrives here as the same videoId at a new URL,
            // so we keep the position and reload the same videoId.
            val previousKey = playingKey
            val now = android.os.SystemClock.elapsedRealtime()
            // True for the same videoId at a new URL, or the same key with no items loaded.
            val isActualSwitch = previousKey != null && previousKey.contains("$videoId|")
            
            // Example: a load at 10,000 ms then a switch at 10,200 ms gives 200 < 350, so it is
            // dropped and playingKey keeps the earlier stream.
            if (isActualSwitch && (now - lastPlayTimeMs) < 350) {
                android.util.Log.d("PlaybackManager", "Quality switch debounced for $videoId")
                return
            }
            
            val keepPosition = run {
                val sameUrl = runCatching {
                    getPlayer().currentMediaItem?.localConfiguration?.uri?.toString() == videoUrl
                }.getOrDefault(false)
                // sameUrl also keeps the position when the player already holds this URL, even if
                // playingKey was reset.
                isActualSwitch || sameUrl
            }

            // Preserve the position on a quality switch or when reloading
            // the same URL.
            var seekMs = if (keepPosition && getPlayer().currentPosition > 0L) {
                getPlayer().currentPosition
            } else {
                0L
            }
            // Don't resume closer than 5 s to the end.
            val durationMs = runCatching { getPlayer().duration }.getOrDefault(0L)
            if (seekMs > 0L && durationMs > 0L) {
                // Example: duration 600,000 and position 598,000 give 595,000. A duration under 5
                // s gives 0, so playback starts from the beginning.
                seekMs = seekMs.coerceAtMost((durationMs - 5000).coerceAtLeast(0L))
            }

            // Display metadata — pulled from [_nowPlayingState], which is
            // set by [updateNowPlaying].
            val pending = _nowPlayingState.value
            // With no metadata, title and artist are empty and there is no artwork.
            val mediaItem = androidx.media3.common.MediaItem.Builder()
                .setUri(android.net.Uri.parse(videoUrl))
                .setMediaMetadata(
                    androidx.media3.common.MediaMetadata.Builder()
                        .setTitle(pending?.title ?: "")
                        .setArtist(pending?.channelTitle ?: "")
                        .setArtworkUri(pending?.thumbnail?.takeIf { it.isNotBlank() }?.let { android.net.Uri.parse(it) })
                        .build(),
                )
                .build()

            val videoSource = androidx.media3.exoplayer.source.ProgressiveMediaSource
                .Factory(httpFactory)
                .createMediaSource(mediaItem)

            // A null or blank audioUrl plays the video source alone; otherwise both are merged
            // into one source.
            val source = if (audioUrl.isNullOrBlank()) {
                videoSource
            } else {
                val audioSource = androidx.media3.exoplayer.source.ProgressiveMediaSource
                    .Factory(httpFactory)
                    .createMediaSource(androidx.media3.common.MediaItem.fromUri(android.net.Uri.parse(audioUrl)))
                androidx.media3.exoplayer.source.MergingMediaSource(videoSource, audioSource)
            }

            // Recorded before loading so the next call's identical-stream and debounce checks see
            // this stream.
            playingKey = key
            lastPlayTimeMs = now

            val videoHost = Uri.parse(videoUrl).host
            val audioHost = audioUrl?.let { Uri.parse(it).host }
            logDiagnostic(
                "PlaybackManager",
                "play($videoId) stream host=$videoHost audio=$audioHost",
                null,
            )

            // A zero seekMs loads at the default position.
            if (seekMs > 0) {
                getPlayer().setMediaSource(source, seekMs)
            } else {
                getPlayer().setMediaSource(source)
            }
            getPlayer().prepare()

            getPlayer().playWhenReady = true
        } catch (err: Throwable) {
            // Throwable is caught so any failure here is only logged.
            android.util.Log.e("PlaybackManager", "play($videoId) failed", err)
            // Don't crash on failure.
        }
    }
}
