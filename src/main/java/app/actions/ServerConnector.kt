/*
 * Acts as a (url, token) callback. It normalizes the address and trims the token. A blank address
 * writes an error into uiState. Otherwise it starts testAndSaveServerAction in viewModelScope.
 * Results go through a mode-0 ValueSetter bound to statusState.
 */
package app.actions

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.pelnovik.android.data.api.KVApi
import kotlinx.coroutines.launch

class ServerConnector(
    private val viewModel: SettingsViewModel,
    private val statusState: MutableState<Boolean>,
) : (String, String) -> Unit {
    override fun invoke(sUrl: String, sToken: String) {
        @Suppress("UNCHECKED_CAST")
        val onResult = ValueSetter(statusState as MutableState<Any>, 0)
        val viewModel = viewModel
        val url = KVApi.normalizeUrl(sUrl)
        val key = sToken.trim()
        // Blankness is checked after normalizing.
        if (url.isBlank()) {
            val uiState = viewModel.uiState
            uiState.value = uiState.value.copy(
                isSavingServer = false,
                serverEditOk = false,
                serverEditStatus = "Enter a server address first",
                serverEditMs = null,
                serverTroubleshootTip = "Please enter your server address (e.g. https://yt.example).",
            )
            onResult(false)
        } else {
            viewModel.viewModelScope.launch {
                testAndSaveServerAction(viewModel, url, key, onResult)
            }
        }
    }
}
