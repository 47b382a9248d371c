package app.actions

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Hides the player controls again a while after a tap showed them. */
suspend fun hideControlsLater(showControls: MutableState<Boolean>) {
    delay(3000)
    showControls.value = false
}
