/*
 * Fills SettingsViewModel's UI state from stored preferences. Each first() suspends until its flow
 * emits, so the four reads run one after another before anything is published.
 */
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
suspend fun CoroutineScope.loadSettings(viewModel: SettingsViewModel): Unit {
    val serverUrl = viewModel.preferences.serverUrl.first()
    val token = viewModel.preferences.token.first()
    val region = viewModel.preferences.region.first()
    val themeMode = viewModel.preferences.themeMode.first()

    // Replaces the whole state, so every field this constructor does not take gets its default
    // value.
    viewModel._uiState.value = SettingsUiState(serverUrl, token, region, themeMode)

    // The background work runs on Dispatchers.IO in viewModelScope, so it ends when the view model
    // is cleared. It starts before the address is checked.
    viewModel.viewModelScope.launch(Dispatchers.IO, block = SettingsBackgroundTask(viewModel, null))

    // A blank address stops here without an error; only one that normalizes to blank reports an
    // error.
    if (serverUrl.isBlank()) return

    val normalized = KVApi.normalizeUrl(serverUrl)
    // Example: a raw address that normalizeUrl turns blank takes this branch. It sets the error
    // fields and skips the connection test.
    if (normalized.isBlank()) {
        val uiState = viewModel._uiState
        uiState.value = uiState.value.copy(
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
