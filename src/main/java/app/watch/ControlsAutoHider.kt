package app.watch

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Hides the controls 3.5 s after start when they are visible and
 * [autoHideEnabled] is set.
 */
internal class ControlsAutoHider(
    private val controlsVisible: MutableState<Boolean>,
    private val autoHideEnabled: MutableState<Boolean>
) {
    suspend fun autoHide() {
        // Auto-hide controls
        if (controlsVisible.value && autoHideEnabled.value) {
            // Both flags are read once before the wait; after 3500 ms the controls hide unless the
            // coroutine was cancelled first.
            delay(3500)
            controlsVisible.value = false
        }
    }
}
