package app.actions

import R0.s_2
import search.SearchUiState
import search.SearchViewModel

class ServerAddressActions(
    val viewModel: SearchViewModel,
    val keyboardController: i0.g,
    val addressState: R.X_2,
    val variant: Int,
) : (Any?) -> Unit {

    /**
     * Variant 0 reads addressState as a SearchUiState and searches its query now; other variants
     * write false to it and clear the query.
     */
    override fun invoke(query: Any?) {
        when (variant) {
            0 -> {
                val state = addressState.value as SearchUiState
                viewModel.searchImmediately(state.query)
                s_2.i(keyboardController)
            }
            else -> {
                addressState.value = false
                viewModel.onQueryChanged("")
                s_2.i(keyboardController)
            }
        }
    }
}
