package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.watch.ControlsAutoHider

/** Hides the player controls after the same wait as the watch screen's auto-hide. */
suspend fun hideControlsLater(showControls: MutableState<Boolean>) = ControlsAutoHider(showControls, mutableStateOf(true)).autoHide()
