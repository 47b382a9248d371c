/*
 * Tests a server URL, and only if the test passes stores the URL and token, applies both to the
 * API client and the thumbnail settings, and clears the subscription cache. The UI state first
 * shows a saving phase. It then ends either in a failure state with the test's message and tip or
 * in a success state with latency and a save message. onResult gets false or true as the last step
 * of the matching path.
 */
package app.actions

import androidx.datastore.preferences.core.edit
import app.data.PreferenceKeys
import app.core.ThumbnailUrls
import app.data.dataStore
import app.repository.FetchStatus as SubLoadStatus
import com.pelnovik.android.data.api.KVApi

suspend fun testAndSaveServerAction(viewModel: SettingsViewModel, serverUrl: String, token: String, onResult: (Boolean) -> Unit) {
    viewModel.uiState.value = viewModel.uiState.value.copy(
        isSavingServer = true,
        serverEditOk = null,
        serverEditStatus = "Testing & saving...",
        serverEditMs = null,
        serverTroubleshootTip = null
    )
    val result = viewModel.api.testServerConnection(serverUrl)
    // On failure nothing is stored and the cache is left as it was.
    if (!result.ok) {
        viewModel.uiState.value = viewModel.uiState.value.copy(
            isSavingServer = false,
            serverEditOk = false,
            serverEditStatus = result.message,
            serverEditMs = null,
            serverTroubleshootTip = result.troubleshootTip
        )
        onResult(false)
        return
    }
    // The stored URL is normalized by KVApi, while setServerUrl below receives the raw input.
    val normalizedUrl = KVApi.normalizeUrl(serverUrl)
    viewModel.settingsStore.context.dataStore.edit {
        it[PreferenceKeys.serverUrl] = normalizedUrl
    }
    viewModel.settingsStore.context.dataStore.edit {
        it[PreferenceKeys.invidiousToken] = token
    }
    viewModel.api.setServerUrl(serverUrl)
    viewModel.api.setToken(token)
    // Thumbnail base URL: trimmed, without trailing slashes, https:// added when no scheme is given
    val trimmedUrl = serverUrl.trim().trimEnd('/')
    ThumbnailUrls.baseUrl = if (!trimmedUrl.isBlank() && !trimmedUrl.startsWith("http://") && !trimmedUrl.startsWith("https://")) "https://$trimmedUrl" else trimmedUrl
    ThumbnailUrls.useInvidious = result.isGateway
    viewModel.subscriptionCache.cachedSubscriptions = null
    viewModel.subscriptionCache.status = SubLoadStatus.FAILED
    viewModel.uiState.value = viewModel.uiState.value.copy(
        serverEditUrl = serverUrl,
        serverEditToken = token,
        isSavingServer = false,
        serverEditOk = true,
        serverEditStatus = result.message,
        serverEditMs = result.latencyMs,
        serverTroubleshootTip = null,
        serverSaveMessage = "Connected & saved successfully"
    )
    onResult(true)
}
