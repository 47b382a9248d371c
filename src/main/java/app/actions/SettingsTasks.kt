/*
 * Startup work for the settings screen, plus the server card's status pieces. SettingsPreferences
 * exposes the store's flows. SettingsBackgroundTask and ServerConnectionTask are suspend lambdas
 * run in a coroutine scope; each writes its result into the view model's _uiState by copying the
 * current value. ServerStatusIcon and ServerTestResult turn the test fields into an icon and a
 * line of text.
 */
package app.actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import app.core.SettingsStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The stored settings the settings screen starts from: URL, token, region and theme. */
class SettingsPreferences(store: SettingsStore) {
    /**
     * Each property holds the store's flow itself rather than a value read from it, so collectors
     * also see later changes.
     */
    val serverUrl = store.serverUrlFlow
    val token = store.invidiousTokenFlow
    val region = store.regionFlow
    val themeMode = store.themeModeFlow
}

/** Background work when the settings open: the cache size. */
class SettingsBackgroundTask(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val size = SettingsViewModel.directorySize(viewModel.context.cacheDir)
        // The current state is read again after the directory walk. Changes made while the walk
        // ran are therefore kept, and only cacheSizeBytes is replaced.
        viewModel._uiState.value = viewModel._uiState.value.copy(cacheSizeBytes = size)
    }
}

/** Tests the stored server when the settings open and shows the result. */
class ServerConnectionTask(private val viewModel: SettingsViewModel, private val url: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel._uiState
        // The five-argument copy maps these names onto the edit fields: isTesting sets
        // isSavingServer and connectionError sets serverEditStatus. While the call runs, the card
        // therefore shows "Testing..." and no result.
        state.value = state.value.copy(isTesting = true, connectionOk = null, connectionError = "Testing...", serverInfo = null, connectionErrorDetail = null)
        val result = viewModel.api.testServerConnection(url)
        // The state is read again after the call. Latency is kept only on success, so a failed
        // test leaves serverEditMs null.
        state.value = state.value.copy(
            isSavingServer = false,
            serverEditOk = result.ok,
            serverEditStatus = result.message,
            serverEditMs = if (result.ok) result.latencyMs else null,
            serverTroubleshootTip = result.troubleshootTip,
        )
    }
}

/** The server card's icon: passed, failed or not tested. */
fun ServerStatusIcon(testResult: Boolean?) {
    // A null result, meaning no test has run, falls through to the edit icon.
    when (testResult) {
        true -> Icon(Icons.Filled.Check, "Server reachable")
        false -> Icon(Icons.Filled.Clear, "Server unreachable")
        else -> Icon(Icons.Filled.Edit, "Server not tested")
    }
}

/** The server card's result row. */
fun ServerTestResult(isTesting: Boolean, testResult: Boolean?, latencyMs: Long?, message: String?) {
    Text(
        when {
            // isTesting takes priority over any earlier result. Example: a passed test with
            // message "OK" and 42 ms gives "✓ OK · 42 ms". A null latency drops the suffix, and a
            // null message leaves just the mark.
            isTesting -> "Testing..."
            testResult == true -> "✓ " + (message ?: "") + (latencyMs?.let { " · $it ms" } ?: "")
            testResult == false -> "✗ " + (message ?: "")
            else -> "Not tested yet"
        }
    )
}
