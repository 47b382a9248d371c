/*
 * Provides small composables for the home, channel, subscriptions and library lists: a suggestions
 * row, video cards, loading and load-more controls, a marked feed item and a selectable card.
 * Video cards route their two callbacks through NavigateLambda kinds 0 and 1 on the same
 * controller. The load-more buttons ask their view model for the next page.
 */
package app.actions

import androidx.navigation.NavHostController
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import app.channel.ChannelMoreVideosJob
import app.channel.ChannelViewModel
import app.components.VideoCard
import app.home.HomeComposables
import app.home.HomeUiState
import app.home.HomeViewModel
import app.home.NavigateLambda
import app.subscriptions.SubscriptionsViewModel
import com.pelnovik.android.data.model.VideoData
import library.LibraryUiState

/** The suggestions from the watch history, as a row of compact cards. */
@Composable
fun SuggestionsContent(navController: NavHostController, viewModel: HomeViewModel, uiState: MutableState<HomeUiState>) {
    val suggestions = uiState.value.smartSuggestions
    // One VideoItemContent is built over the whole suggestion list and then called once per index,
    // in list order.
    val content = VideoItemContent(suggestions, NavigateLambda(navController, 0), NavigateLambda(navController, 1), 1)
    // An empty suggestion list draws an empty row.
    Row { suggestions.indices.forEach { content(this, it) } }
}

@Composable
fun VideoListContent(video: VideoData, navController: NavHostController) {
    VideoCard(video, NavigateLambda(navController, 0), NavigateLambda(navController, 1))
}

@Composable
fun LoadingMoreIndicator() {
    HomeComposables.LoadingMoreItem(LazyGridItemScope)
}

@Composable
fun LoadMoreContent(viewModel: HomeViewModel) {
    // Each tap asks the home view model for its next page.
    Button(onClick = { viewModel.loadMore() }, content = HomeComposables.ShowMoreButton)
}

@Composable
fun LoadMoreContent(viewModel: ChannelViewModel) {
    // Until channel info is loaded nothing is drawn, since the job needs the channel id.
    val channelId = viewModel.uiState.value.channelInfo?.id ?: return
    // A new ChannelMoreVideosJob is built with the view model and id on every tap.
    Button(onClick = { ChannelMoreVideosJob(viewModel, channelId) }, content = HomeComposables.ShowMoreButton)
}

/** A feed video, marked "NEW" when it came out after the last visit. */
@Composable
fun SubscriptionFeedItem(video: VideoData, navController: NavHostController, viewModel: SubscriptionsViewModel) {
    Column {
        // Checked against newIds in the current UI state on each recomposition.
        if (video.id in viewModel.uiState.value.newIds) Text("NEW")
        VideoCard(video, NavigateLambda(navController, 0), NavigateLambda(navController, 1))
    }
}

/** A library card: a tap and a long press go to the callbacks; the card shows whether it is selected. */
@Composable
fun SelectableVideoCard(
    video: VideoData,
    selectedIds: Set<String>,
    state: LibraryUiState,
    onClick: (VideoData) -> Unit,
    onLongClick: (VideoData) -> Unit
) {
    // A tap goes to onClick and a long press to onLongClick. Selection is exposed only through the
    // selected semantics property.
    Box(Modifier.combinedClickable(onLongClick = { onLongClick(video) }) { onClick(video) }.semantics { selected = video.id in selectedIds }) {
        Column {
            Text(video.title)
            Text(video.displayChannelTitle)
        }
    }
}
