/*
 * Flow collector that routes each value by its kind to the view model it was built with. The
 * target is cast to that kind's view model type on every value, so the wrong target type throws at
 * the first emission.
 */
package collectors

import app.home.HomeViewModel
import app.home.loadSmartSuggestions
import app.watch.WatchViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 10: each settings value (the server's base URL) goes into the watch screen's state. Kind 6:
 * a change of the subscriptions or the watch history loads the home suggestions again. Kind 5
 * collects UiEvents, which sends nothing, so it has no work.
 */
class ViewModelCollector(private val kind: Int, private val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> Unit
            6 -> (target as HomeViewModel).loadSmartSuggestions()
            else -> {
                val viewModel = target as WatchViewModel
                // Any non-String value throws here; copy keeps the rest of the watch state
                // unchanged.
                viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(serverBaseUrl = value as String)
            }
        }
    }
}
