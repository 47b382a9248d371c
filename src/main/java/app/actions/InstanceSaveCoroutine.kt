/*
 * Suspend function object that hands a SaveInstanceUrl request for url to the data store obtained
 * from the view model's context, then puts url into a copy of the current SettingsUiState.
 */
package app.actions

import kotlinx.coroutines.CoroutineScope
import storage.DataStoreAccess
import storage.SaveInstanceUrl

class InstanceSaveCoroutine(
    val viewModel: SettingsViewModel,
    val url: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Persist the URL first, then mirror it into the UI state
        DataStoreAccess.dataStore(viewModel.dependencies.context).a(w1.g(SaveInstanceUrl(url, null), null))
        val holder = viewModel.uiState
        val updated = (holder.value as SettingsUiState).copy(instanceUrl = url)
        holder.j(null, updated)
    }
}
