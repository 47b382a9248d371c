/*
 * Draws the downloads route from the view model's state flow. Each recomposition copies the
 * collected state into a remembered holder, which the summary and row lambdas receive. Running
 * downloads are counted from activeProgress. The delete and rename rows appear only while the
 * state names a video for them, and every button in those rows clears that field again. List rows
 * are keyed by videoId.
 */
package app.downloads

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.pelnovik.android.data.local.DownloadedVideoEntity
import com.pelnovik.android.data.model.DownloadStatus
import com.pelnovik.android.data.model.SortCriteria
import ui.player.SortOptionsContent
import ui.player.TextFieldContent

/** The "downloads" route: summary, search, sort, running downloads and the stored ones. */
fun DownloadsScreen(navController: NavHostController, viewModel: DownloadsViewModel = hiltViewModel()) {
    val stateHolder = remember { mutableStateOf(DownloadsUiState()) }
    // This runs on every recomposition, so the holder mirrors the latest flow value before
    // anything below reads it.
    stateHolder.value = viewModel.uiState.collectAsState().value
    val state = stateHolder.value
    // A download counts as running unless it completed, was cancelled or failed. For example,
    // three entries with one COMPLETED give a count of 2.
    val running = state.activeProgress.values.filter { it.status != DownloadStatus.COMPLETED && it.status != DownloadStatus.CANCELLED && it.status != DownloadStatus.ERROR }
    val newTitle = remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize()) {
        DownloadsSummaryLambda(stateHolder as R.X_2, running.size, state.totalSize).invoke(currentComposer, 0)
        TextFieldContent(state.searchQuery, { viewModel.setSearchQuery(it as String) }, {}, null, "Search downloads", 0, 0).invoke(currentComposer, 0)
        SortOptionsContent(state.sortCriteria, state.sortAscending, { viewModel.setSortCriteria(it as SortCriteria) }, 0).invoke(currentComposer, 0)
        state.videoToDelete?.let { video ->
            DownloadItemContent(video, 1).invoke(currentComposer, 0)
            Row {
                // Delete starts the deletion and clears videoToDelete, which hides this row on the
                // next state emission. Cancel only clears the field.
                TextButton(onClick = { viewModel.deleteVideoFile(video.videoId); viewModel.uiState.value = viewModel.uiState.value.copy(videoToDelete = null) }) { Text("Delete") }
                TextButton(onClick = { viewModel.uiState.value = viewModel.uiState.value.copy(videoToDelete = null) }) { Text("Cancel") }
            }
        }
        state.videoToRename?.let { video ->
            TextField(value = newTitle.value, onValueChange = { newTitle.value = it }, label = { Text("Title") }, singleLine = true)
            Row {
                // Save passes the field's text as it stands, including an empty string, and then
                // closes the rename row.
                TextButton(onClick = { viewModel.renameVideo(video.videoId, newTitle.value); viewModel.uiState.value = viewModel.uiState.value.copy(videoToRename = null) }) { Text("Save") }
                TextButton(onClick = { viewModel.uiState.value = viewModel.uiState.value.copy(videoToRename = null) }) { Text("Cancel") }
            }
        }
        LazyColumn {
            // Keys come from videoId, so rows keep their state when a search or sort reorders the
            // list. The row lambda receives the whole list and looks up its own index.
            items(state.downloads.size, key = { state.downloads[it].videoId }) { index ->
                DownloadItemRowLambda(state.downloads, navController, viewModel, stateHolder as R.X_2).invoke(null, index, currentComposer, 0)
            }
        }
    }
}
