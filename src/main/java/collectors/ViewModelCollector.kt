package collectors

import app.watch.WatchViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Kind 10: each settings value (the server's base URL) goes into the watch screen's state. */
class ViewModelCollector(private val kind: Int, private val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val viewModel = target as WatchViewModel
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(serverBaseUrl = value as String)
    }
}
