/*
 * Turns ExoPlayer events into Compose states. Readiness is set and loading cleared once the player
 * is ready or draws its first frame, and an error clears loading and raises the error flag.
 */
package app.feed

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.pelnovik.android.data.model.VideoData

class ShortsPlayerListener(
    private val isPlayerReady: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val video: VideoData,
    private val loadErrorState: MutableState<Boolean>
) : Player.Listener {

    /**
     * Other states, such as buffering or ended, leave both flags as they are, so this listener
     * never sets readiness back to false.
     */
    override fun onPlaybackStateChanged(state: Int) {
        if (state == Player.STATE_READY) {
            isPlayerReady.value = true
            loadingState.value = false
        }
    }

    /**
     * Sets the same values as STATE_READY, so whichever callback comes first decides and the
     * second changes nothing.
     */
    override fun onRenderedFirstFrame() {
        isPlayerReady.value = true
        loadingState.value = false
    }

    override fun onPlayerError(error: PlaybackException) {
        Log.e("ShortsScreen", "Short playback error for ${video.id}: ${error.errorCodeName}", error)
        loadingState.value = false
        loadErrorState.value = true
    }
}
