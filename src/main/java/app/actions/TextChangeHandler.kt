/*
 * Forwards every text change to SearchViewModel.onQueryChanged; both variant values take the same
 * path.
 */
package app.actions

import search.SearchViewModel

class TextChangeHandler(
    val viewModel: SearchViewModel,
    val variant: Int,
) : (String) -> Unit {

    override fun invoke(text: String) {
        when (variant) {
            0 -> viewModel.onQueryChanged(text)
            else -> viewModel.onQueryChanged(text)
        }
    }
}
