package app.actions

import R0.s_2
import search.SearchUiState
import search.SearchViewModel

/**
 * Both variants end by passing keyboardController to s_2.i, after the search or the query reset.
 */
class SearchFieldAction(
    val viewModel: SearchViewModel,
    val keyboardController: i0.g,
    val searchState: R.X_2,
    val variant: Int,
) : (Any?) -> Unit {

    /**
     * Variant 0 reads searchState as a SearchUiState and searches its query now; other variants
     * write false to it and clear the query.
     */
    override fun invoke(query: Any?) {
        when (variant) {
            0 -> {
                val state = searchState.value as SearchUiState
                // In variant 0 searchState must hold a SearchUiState, or the cast throws. The
                // search uses the stored query.
                viewModel.searchImmediately(state.query)
                s_2.i(keyboardController)
            }
            else -> {
                // In other variants the same state must accept a Boolean. false is written before
                // the query is cleared.
                searchState.value = false
                viewModel.onQueryChanged("")
                s_2.i(keyboardController)
            }
        }
    }
}
