/*
 * A Hilt view model that holds only the injected playback manager and fullscreen controller.
 */
package app.actions

import androidx.lifecycle.ViewModel
import app.playback2.PlaybackManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PlaybackViewModel @Inject constructor(
    val playbackManager: PlaybackManager,
    val fullscreenController: FullscreenController
) : ViewModel()
