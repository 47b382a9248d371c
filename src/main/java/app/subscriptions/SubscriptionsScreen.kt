/*
 * Renders the subscriptions view model's state. While isLoading holds it shows a loading
 * indicator. Otherwise it shows a column with an empty-list notice and one lazy list that holds
 * the channel rows followed by the feed videos. The state is read through collectAsState, so each
 * new value from the view model recomposes the screen.
 */
package app.subscriptions

import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.actions.SubscriptionFeedItem
import app.channel.ChannelItemsContent
import app.layout.ComposeUtils

/** Route "subscriptions": the subscribed channels, then their videos, newest first. */
@Composable
fun SubscriptionsScreen(navController: NavHostController, viewModel: SubscriptionsViewModel = hiltViewModel()) {
    val state = viewModel.uiState.collectAsState().value
    if (state.isLoading) {
        ComposeUtils.LoadingIndicator(message = "Loading subscriptions...")
        return
    }
    Column {
        if (state.subscriptions.isEmpty()) Text("No subscriptions yet")
        LazyColumn {
            items(state.subscriptions.size) { ChannelItemsContent(state.subscriptions, navController, 3)(this, it) }
            // Feed ids must be unique, since LazyColumn rejects a repeated key.
            items(state.feed, key = { it.id }) { video -> SubscriptionFeedItem(video, navController, viewModel) }
        }
    }
}
