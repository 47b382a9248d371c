/*
 * Draws the home view model's videos as VideoCard rows keyed by id. A card's second callback
 * navigates to channel/<id> with the id it is given.
 */
package app.feed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.VideoCard
import app.home.HomeViewModel
import androidx.navigation.NavController

/** The home feed as a list; opening a video first hands its id to [onVideoSelected]. */
@Composable
fun VideoFeedContent(navController: NavController, onVideoSelected: (String) -> Unit) {
    // hiltViewModel scopes the view model to the current navigation entry, so other composables on
    // that entry get the same instance.
    val viewModel = hiltViewModel<HomeViewModel>()
    val videos = viewModel.uiState.collectAsState().value.videos
    LazyColumn {
        items(videos, key = { it.id }) { video ->
            VideoCard(video, { onVideoSelected(it); navController.navigate("watch/$it") }, { navController.navigate("channel/$it") })
        }
    }
}
