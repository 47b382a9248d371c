/*
 * Draws the watch-history screens and the drawer from LibraryViewModel's flows. HistoryScreen
 * lists the videos under a clear button. LibraryScreen lays them out in a grid and tracks a
 * selection kept in the view model. DrawerContent turns each label into a NavigationAction call.
 */
package library

import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.actions.SelectableVideoCard
import app.actions.VideoListContent
import app.downloads.NavigationAction
import androidx.navigation.NavController

/** Route "history": watched videos, newest first, and "Clear history". */
@Composable
fun HistoryScreen(navController: NavHostController, viewModel: LibraryViewModel = hiltViewModel()) {
    // collectAsState redraws the screen each time the view model publishes a new state.
    val state = viewModel.uiState.collectAsState().value
    Column {
        // Shown only when there are videos. clearHistory then empties the selection and reloads.
        if (state.videos.isNotEmpty()) TextButton(onClick = { viewModel.clearHistory() }) { Text("Clear history") }
        // Checks isLoading because the state starts as loading, so the empty text does not flash
        // before the first load ends.
        if (!state.isLoading && state.videos.isEmpty()) Text("No watch history")
        LazyColumn {
            // Keys by id so rows keep their state when the list changes. LazyColumn needs unique
            // keys, so a duplicate id would throw.
            items(state.videos, key = { it.id }) { video -> VideoListContent(video, navController) }
        }
    }
}

/**
 * Route "library": the watched videos as a grid. A long press selects or unselects a video; while
 * some are selected a tap does the same, otherwise it opens the video.
 */
@Composable
fun LibraryScreen(navController: NavHostController, viewModel: LibraryViewModel = hiltViewModel()) {
    val state = viewModel.uiState.collectAsState().value
    val selectedIds = viewModel.selectedIds.collectAsState().value
    Column {
        // The count comes from the selection set and shows only while something is selected.
        if (selectedIds.isNotEmpty()) Text("${selectedIds.size} selected")
        // As many columns as fit at a minimum of 160 dp each; for example, a 480 dp width gives 3
        // columns.
        LazyVerticalGrid(GridCells.Adaptive(160.dp)) {
            // A tap navigates to watch/<id> only while nothing is selected. Once one video is
            // selected, every tap toggles instead.
            items(state.videos, key = { it.id }) { video ->
                SelectableVideoCard(
                    video, selectedIds, state,
                    { if (selectedIds.isEmpty()) navController.navigate("watch/${it.id}") else viewModel.toggleSelection(it) },
                    { viewModel.toggleSelection(it) }
                )
            }
        }
    }
}

/** The drawer's entries: each opens its screen through NavigationAction. */
@Composable
fun DrawerContent(navController: NavController) {
    Column {
        // Each label is paired with the selector that NavigationAction receives for it.
        listOf("History" to 2, "Subscriptions" to 3, "Downloads" to 4, "Settings" to 5).forEach { (label, selector) ->
            TextButton(onClick = { NavigationAction(navController, selector).invoke() }) { Text(label) }
        }
    }
}
