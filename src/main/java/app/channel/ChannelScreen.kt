/*
 * Shows one channel. The screen starts ChannelLoadJob when the id changes, collects the view
 * model's state, and draws the header, any error and an adaptive grid of videos. The subscribe
 * button calls SubscriptionToggleJob with the channel's id, title and avatar. The grid's last cell
 * either shows progress or offers LoadMoreContent.
 */
package app.channel

import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.actions.LoadMoreContent
import app.actions.LoadingMoreIndicator
import app.layout.ComposeUtils

/** Route "channel/{channelId}": the channel's name, its subscribe button and its videos. */
@Composable
fun ChannelScreen(channelId: String, navController: NavHostController, viewModel: ChannelViewModel = hiltViewModel()) {
    // Keyed on channelId, so the load restarts when the route opens another channel and does not
    // rerun on recomposition.
    LaunchedEffect(channelId) { ChannelLoadJob(viewModel, channelId) }
    val state = viewModel.uiState.collectAsState().value
    Column {
        if (state.isLoading) ComposeUtils.LoadingIndicator(message = "Loading channel...")
        // The header appears only once channelInfo is set, and a null avatar is passed as the
        // empty string.
        state.channelInfo?.let { info ->
            Text(info.title)
            Button(onClick = { SubscriptionToggleJob(viewModel, info.id, info.title, info.avatarUrl ?: "") }) {
                Text(if (state.isSubscribed) "Unsubscribe" else "Subscribe")
            }
        }
        state.error?.let { Text(it) }
        // Each cell is at least 300 dp wide, so the number of columns follows the screen width.
        LazyVerticalGrid(GridCells.Adaptive(300.dp)) {
            val content = ChannelItemsContent(state.videos, navController, 0)
            // Keys are video ids, so ids must be unique within the list; a repeated key makes the
            // lazy grid throw.
            items(state.videos.size, key = { state.videos[it].id }) { content(this, it) }
            if (state.isLoadingMore) item(span = { GridItemSpan(maxLineSpan) }) { LoadingMoreIndicator() }
            // The load-more cell shows only when no load is running, more videos may exist and at
            // least one video is present, so an empty channel never offers it. Both extra cells
            // span the full row.
            if (!state.isLoadingMore && state.hasMore && state.videos.isNotEmpty()) {
                item(span = { GridItemSpan(maxLineSpan) }) { LoadMoreContent(viewModel) }
            }
        }
    }
}
