/*
 * Holds a list's state in a MutableStateFlow and adds two suspend lambdas that end a load or a
 * refresh. Each lambda reads the current state and writes a new one with only its own flag
 * cleared, keeping the keys and the other flag.
 */
package items

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** A list that is loaded and refreshed on request; keys names the items it holds. */
class ItemsUiState(@JvmField val keys: Set<String> = emptySet(), val isLoading: Boolean = false, val isRefreshing: Boolean = false)

@HiltViewModel
class ItemsViewModel @Inject constructor() : ViewModel() {
    /**
     * Starts with no keys and neither flag set.
     */
    val uiState = MutableStateFlow(ItemsUiState())
}

/**
 * Clears isLoading only, so a refresh that is under way stays marked.
 */
class ItemsLoadCoroutine(private val viewModel: ItemsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState.value
        viewModel.uiState.value = ItemsUiState(state.keys, isLoading = false, isRefreshing = state.isRefreshing)
    }
}

/**
 * The mirror of the load lambda: it clears isRefreshing and keeps isLoading.
 */
class ItemsRefreshCoroutine(private val viewModel: ItemsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState.value
        viewModel.uiState.value = ItemsUiState(state.keys, isLoading = state.isLoading, isRefreshing = false)
    }
}
