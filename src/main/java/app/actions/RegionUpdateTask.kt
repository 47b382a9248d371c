/*
 * Saves a chosen region code through DataStore, then copies it into the settings UI state.
 */
package app.actions

import androidx.datastore.preferences.core.edit
import app.core.SetRegionAction
import app.data.dataStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the chosen region, which later searches and feeds read, and shows it. */
class RegionUpdateTask(private val viewModel: SettingsViewModel, private val region: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // edit suspends until the write is saved, so the shown region changes only afterwards. A
        // failed write throws before the copy.
        viewModel.context.dataStore.edit { SetRegionAction(region)(it) }
        viewModel.uiState.value = viewModel.uiState.value.copy(regionCode = region)
    }
}
