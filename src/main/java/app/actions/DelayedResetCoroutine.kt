package app.actions

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

// Clears a shown test result after three seconds
internal suspend fun SettingsViewModel.delayedReset(counter: MutableState<ServerFormState>) {
    // Returns at once when no result is shown, so no three-second wait is started.
    if (counter.value.testResult == null) return
    delay(3000)
    _uiState.value = _uiState.value.copy(testResult = null)
}
