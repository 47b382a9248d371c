/*
 * Starts a stream for the current video id, unless the player already has that video loaded.
 */
package app.startup

import androidx.compose.runtime.MutableState
import com.pelnovik.android.MainActivity

class PlaybackStarter(
    private val activity: MainActivity,
    private val videoIdState: MutableState<String?>,
    private val titleState: MutableState<String?>
) {
    // Starts playback unless the player already holds this video.
    suspend fun run() {
        val vid = videoIdState.value!!
        val pm = activity.playbackManager
        // For example, a playingKey of "list|abc" with vid "abc" counts as already playing.
        val alreadyPlaying = pm.playingKey?.endsWith("|$vid") ?: false
        if (!alreadyPlaying || pm.getPlayer().mediaItemCount <= 0) {
            // Falls back to "pip" when nothing is playing or its videoId is blank.
            val playlistId = (pm.nowPlaying.value)?.videoId?.takeIf { !it.isBlank() } ?: "pip"
            pm.playStream(playlistId, vid, titleState.value)
        }
    }
}
