/*
 * Stores a new token and then applies it to the API client, clears the cached subscriptions with
 * status FAILED, and copies the token into the UI state.
 */
package app.actions

import androidx.datastore.preferences.core.edit
import app.data.PreferenceKeys
import app.data.dataStore
import app.repository.FetchStatus as SubLoadStatus

suspend fun saveTokenAction(viewModel: SettingsViewModel, token: String) {
    // edit suspends until the write is committed, so the later steps run only after storage
    // succeeds.
    viewModel.settingsStore.context.dataStore.edit {
        it[PreferenceKeys.invidiousToken] = token
    }
    viewModel.api.setToken(token)
    viewModel.subscriptionCache.cachedSubscriptions = null
    viewModel.subscriptionCache.status = SubLoadStatus.FAILED
    viewModel.uiState.value = viewModel.uiState.value.copy(serverEditToken = token)
}
