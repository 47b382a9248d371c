package app.playback2

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import diagnostics.logDiagnostic

/**
 * Starts the playback service once playback begins and logs player errors
 * together with the host of the failing stream.
 */
class PlaybackListener(
    val player: ExoPlayer,
    val manager: PlaybackManager,
) : Player.Listener {

    /**
     * Start the service only once playback actually runs; ensureServiceStarted returns early after
     * a successful start, so repeated calls do nothing.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) manager.ensureServiceStarted()
    }

    override fun onPlayerError(error: PlaybackException) {
        android.util.Log.e("PlaybackManager", "Player error: ${error.errorCodeName}", error)
        // Logs only the host of the current item's URI, which is null when no item is loaded.
        logDiagnostic(
            "PlaybackManager",
            "player error ${error.errorCodeName} url=${player.currentMediaItem?.localConfiguration?.uri?.host}",
            error,
        )
    }
}
