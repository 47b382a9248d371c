/*
 * Pushes every distinct settings value into the watch view model's state through a kind-10
 * ViewModelCollector.
 */
package app.watch

import kotlinx.coroutines.flow.distinctUntilChanged
import collectors.ViewModelCollector

class ServerUrlCollector(private val viewModel: WatchViewModel) {
    suspend fun run() {
        // collect suspends until the settings flow completes.
        viewModel.settingsDataStore.settings.distinctUntilChanged().collect(ViewModelCollector(10, viewModel))
    }
}
