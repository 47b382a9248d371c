/*
 * Draws the search route: a query field bound to SearchViewModel and, below it, a loading
 * indicator, an error, an empty message or a result grid, chosen from the view model's state. A
 * query arriving in the route is copied into the view model and searched at once, while typed text
 * goes through TextChangeHandler. The field's visibility is a local searchMode flag that the clear
 * button can switch off.
 */
package search

import androidx.navigation.NavHostController
import R.X_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.actions.ClearQueryButton
import app.actions.TextChangeHandler
import app.channel.ChannelItemsContent
import app.layout.ComposeUtils
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * The search field of the top bar: typing searches after a pause; the clear button empties the
 * query, or on an empty one turns [searchMode] off.
 */
@Composable
fun SearchBarField(viewModel: SearchViewModel, searchMode: X_2) {
    // The collected state is cast to X_2, the type that ClearQueryButton takes alongside
    // searchMode.
    val uiState = viewModel.uiState.collectAsState() as X_2
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // remember(viewModel) builds the button once per view model, so recompositions reuse the same
    // object.
    val clearButton = remember(viewModel) { ClearQueryButton(uiState, searchMode, viewModel, focusManager, focusRequester) }
    TextField(
        value = (uiState.value as SearchUiState).query,
        onValueChange = remember(viewModel) { TextChangeHandler(viewModel, 0) },
        placeholder = { Text("Search videos") },
        trailingIcon = { clearButton(currentComposer, 0) },
        singleLine = true
    )
}

/** Route "search?q={query}": the search field and the matching videos. */
@Composable
fun SearchScreen(navController: NavHostController, query: String = "", viewModel: SearchViewModel = hiltViewModel()) {
    // Keyed on query, so it runs again only when the route's query changes, not on recomposition.
    LaunchedEffect(query) {
        // A blank route query does nothing and leaves whatever the view model already holds.
        if (query.isNotBlank()) {
            viewModel.onQueryChanged(query)
            viewModel.searchImmediately()
        }
    }
    // Remembered as true, so the field shows on entry. Once turned off, it stays hidden while this
    // screen remains composed.
    val searchMode = remember { mutableStateOf(true) }
    val state = viewModel.uiState.collectAsState().value
    Column {
        if (searchMode.value) SearchBarField(viewModel, searchMode as X_2)
        // The order matters: loading wins over an error, and the empty message needs hasSearched,
        // so it never shows before any search.
        when {
            state.isLoading -> ComposeUtils.LoadingIndicator(message = "Searching...")
            state.error != null -> Text(state.error)
            state.hasSearched && state.results.isEmpty() -> Text("No videos found for \"${state.query}\"")
            else -> LazyVerticalGrid(GridCells.Adaptive(300.dp)) {
                // Built from the current results each time the grid content is recomposed.
                val content = ChannelItemsContent(state.results, navController, 2)
                // Keys by video id, and content receives the item scope and the index.
                items(state.results.size, key = { state.results[it].id }) { content(this, it) }
            }
        }
    }
}
