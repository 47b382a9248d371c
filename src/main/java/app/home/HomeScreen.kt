/*
 * Renders the home route from the view model's state in one of three layouts: a full-screen
 * loader, an error with a retry button, or the adaptive grid. In the grid, full-width items hold
 * the suggestions, the loading-more spinner and the load-more control, placed around the video
 * cells, which are keyed by id.
 */
package app.home

import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.actions.LoadMoreContent
import app.actions.LoadingMoreIndicator
import app.actions.SuggestionsContent
import app.actions.VideoListContent
import app.layout.ComposeUtils

/** Route "home": the trending grid with the suggestions above it and "Show more videos" below. */
@Composable
fun HomeScreen(navController: NavHostController, viewModel: HomeViewModel = hiltViewModel()) {
    @Suppress("UNCHECKED_CAST")
    val uiState = viewModel.uiState.collectAsState() as MutableState<HomeUiState>
    val state = uiState.value
    // The loader replaces the grid only when nothing is shown yet, so a refresh over existing
    // videos keeps them on screen.
    if (state.isLoading && state.videos.isEmpty()) {
        ComposeUtils.LoadingIndicator(Modifier.fillMaxSize(), message = "Loading videos...")
        return
    }
    // An error that arrives while videos are already present is likewise not shown, and the grid
    // stays.
    if (state.error != null && state.videos.isEmpty()) {
        Column {
            Text(state.error)
            Button(onClick = { viewModel.refresh() }, content = HomeComposables.TryAgainButton)
        }
        return
    }
    LazyVerticalGrid(GridCells.Adaptive(300.dp)) {
        // Suggestions appear only under the "All" category, and only when there are some.
        if (state.selectedCategory == "All" && state.smartSuggestions.isNotEmpty()) {
            item(span = { GridItemSpan(maxLineSpan) }) { SuggestionsContent(navController, viewModel, uiState) }
        }
        items(state.videos, key = { it.id }) { video -> VideoListContent(video, navController) }
        if (state.isLoadingMore) item(span = { GridItemSpan(maxLineSpan) }) { LoadingMoreIndicator() }
        // The load-more item is hidden while loading, after the last page and for an empty list,
        // so the spinner and this item never show together.
        if (!state.isLoadingMore && state.hasMore && state.videos.isNotEmpty()) {
            item(span = { GridItemSpan(maxLineSpan) }) { LoadMoreContent(viewModel) }
        }
    }
}
