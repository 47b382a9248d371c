/*
 * Holds setters that put a dialog's visibility flag into a MutableState, and a search box that
 * shows SearchUiState.query and passes that query on to onSearch.
 */
package ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.MutableState
import search.SearchUiState
import androidx.compose.runtime.Composer

/** Flag setters of the top bar's dialogs. */
object Icons {
    /**
     * Writing the Boolean into the MutableState makes every composable that reads it recompose.
     */
    @JvmStatic fun setPrimaryFlag(state: MutableState<Any>, value: Boolean) { state.value = value }
    @JvmStatic fun setSecondaryFlag(state: MutableState<Any>, value: Boolean) { state.value = value }

    /** The search box: typing hands the query on, "Search" runs it. */
    @JvmStatic fun SearchContent(state: SearchUiState, onQueryChange: (String) -> Unit, onSearch: (String) -> Unit, composer: Composer?, changed: Int) {
        TextField(value = state.query, onValueChange = onQueryChange, placeholder = { Text("Search videos") }, singleLine = true)
        // The click reads query from the state passed to this composition, so the typed text
        // counts only once the caller has fed onQueryChange back into SearchUiState.
        TextButton(onClick = { onSearch(state.query) }) { Text("Search") }
    }
}
