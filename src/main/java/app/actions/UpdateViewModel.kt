/*
 * Base class for view models that run the app-update check. A subclass supplies the state flow the
 * check writes and the ServiceClient it queries.
 */
package app.actions

import androidx.lifecycle.ViewModel
import app.network.ServiceClient
import kotlinx.coroutines.flow.MutableStateFlow

/** A view model that checks for app updates: the state the check writes and where it asks. */
abstract class UpdateViewModel : ViewModel() {
    abstract val internalState: MutableStateFlow<SettingsUiState>
    abstract val updateRepository: ServiceClient
}
