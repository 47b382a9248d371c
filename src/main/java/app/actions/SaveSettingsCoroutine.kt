package app.actions

import androidx.lifecycle.viewModelScope
import com.pelnovik.android.data.api.KVApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Reads the first value of four preferences, publishes them, starts background work, then tests
 * the server address.
 */
suspend fun CoroutineScope.saveSettingsCoroutine(viewModel: SettingsViewModel): Unit {
    val inputUrl = viewModel.preferences.inputUrl.first()
    val inputToken = viewModel.preferences.inputToken.first()
    val dynamicToken = viewModel.preferences.dynamicToken.first()
    val fcmToken = viewModel.preferences.fcmToken.first()

    viewModel._uiState.value = SettingsUiState(inputUrl, inputToken, dynamicToken, fcmToken)

    viewModel.viewModelScope.launch(Dispatchers.IO, block = SettingsBackgroundTask(viewModel, null))

    // A blank address stops here without an error; only one that normalizes to blank reports an
    // error.
    if (inputUrl.isBlank()) return

    val normalized = KVApi.normalizeUrl(inputUrl)
    if (normalized.isBlank()) {
        val error = viewModel._uiState
        error.value = error.value.copy(
            isTesting = false,
            connectionOk = false,
            connectionError = "Enter a server address first",
            serverInfo = null,
            connectionErrorDetail = "Please enter your server address (e.g. https://media.server.example).",
        )
        return
    }

    // The test uses the normalized address, not the raw input.
    viewModel.viewModelScope.launch(block = ServerConnectionTask(viewModel, normalized, null))
}
