/*
 * Provides list building blocks: a selectable pick-list entry, a video row with tap and long-press
 * callbacks, a search grid cell that reuses that row, and an adapter that draws one download
 * through the downloads screen's row.
 */
package app.actions

import androidx.navigation.NavHostController
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import app.downloads.DownloadItemRowLambda
import app.downloads.DownloadsUiState
import app.downloads.DownloadsViewModel
import com.pelnovik.android.data.local.DownloadedVideoEntity
import com.pelnovik.android.data.model.VideoData

/** One entry of a pick list, marked when it is the selected one; a tap hands it on. */
@Composable
fun SelectableListItem(entry: String, selectedEntry: String, onSelect: (String) -> Unit) {
    // Selection is string equality with selectedEntry and is exposed only as semantics. A
    // duplicate string in the list marks every copy.
    Text(entry, Modifier.clickable { onSelect(entry) }.semantics { selected = entry == selectedEntry })
}

/** A video row: a tap and a long press hand the video to their callbacks. */
@Composable
fun VideoRowItem(video: VideoData, onClick: (VideoData) -> Unit, onLongClick: (VideoData) -> Unit) {
    // A tap goes to onClick and a long press to onLongClick, both with the same video.
    Column(Modifier.combinedClickable(onLongClick = { onLongClick(video) }) { onClick(video) }) {
        Text(video.title)
        Text(video.displayChannelTitle)
    }
}

/** A search grid cell: the video row. */
@Composable
fun VideoItemContent(video: VideoData, onClick: (VideoData) -> Unit, onLongClick: (VideoData) -> Unit) =
    VideoRowItem(video, onClick, onLongClick)

/** One download in the list, drawn by the downloads screen's row. */
@Composable
fun DownloadItemRow(download: DownloadedVideoEntity, navController: NavHostController, viewModel: DownloadsViewModel, uiState: MutableState<DownloadsUiState>) {
    // Wraps the one download in a single-element list. It then calls DownloadItemRowLambda's body
    // directly with a null scope, index 0 and the current composer, so it draws as the first and
    // only row.
    DownloadItemRowLambda(listOf(download), navController, viewModel, uiState as R.X_2).invoke(null, 0, currentComposer, 0)
}
