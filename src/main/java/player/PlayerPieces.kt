/*
 * Gathers small player pieces: the alias that makes the watch view model the player's, the state a
 * player item draws, and two tap actions. PlayerViewModelAction reloads through loadVideo, and
 * PlayerStateAction flips a boolean held in a MutableState.
 */
package player

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.watch.WatchViewModel
import com.pelnovik.android.data.model.QualityTier
import com.pelnovik.android.data.model.VideoData

/** The player's view model is the watch screen's. */
typealias PlayerViewModel = WatchViewModel

/** What a player video item shows: the video and its quality choice. */
data class PlayerUiState(
    val video: VideoData? = null,
    val qualityOptions: List<QualityTier> = emptyList(),
    val selectedQuality: QualityTier? = null,
    val isQualityLoading: Boolean = false,
)

/** Player actions on the view model; kind 3 loads the video again. */
class PlayerViewModelAction(private val viewModel: PlayerViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.loadVideo()
}

/** Flips a player overlay flag. */
class PlayerStateAction(private val state: MutableState<Any>, private val kind: Int) : () -> Unit {
    /**
     * The held value must be a Boolean or the cast throws; for example, true becomes false.
     */
    override fun invoke() { state.value = !(state.value as Boolean) }
}
