/*
 * When invoked, launches a RegionUpdateTask for region, with null as its third argument, in the
 * view model's viewModelScope.
 */
package app.actions

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RegionSelectionCoroutine(
    val viewModel: SettingsViewModel,
    val region: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.viewModelScope.launch(block = RegionUpdateTask(viewModel, region, null))
    }
}
