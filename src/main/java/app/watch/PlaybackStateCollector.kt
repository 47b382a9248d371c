package app.watch

import S3.U_2
import collectors.ViewModelCollector

class PlaybackStateCollector(private val viewModel: WatchViewModel) {
    suspend fun run() {
        // collect suspends until the settings flow completes.
        U_2.i(viewModel.settingsDataStore.settings).collect(ViewModelCollector(10, viewModel))
    }
}
