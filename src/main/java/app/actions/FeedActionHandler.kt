/*
 * Turns one argument into one of several screen actions, chosen by kind. Kinds 0 and 1 take an id
 * string, set the shared state to false and navigate to a watch or channel route. The other kinds
 * take a lazy grid or list scope and fill it with entries read from state.value, which must then
 * hold the matching UI state type. A wrong argument or state type for a kind throws a
 * ClassCastException.
 */
package app.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import app.channel.ChannelItemsContent
import app.channel.ChannelState
import app.lambda.LambdaDispatch
import androidx.navigation.NavController
import search.SearchUiState
import app.sections.ColumnItems
import app.subscriptions.SubscriptionsUiState
import com.pelnovik.android.data.api.ApiFunction

// kind picks the screen action: navigation callbacks or the content of a lazy list/grid
class FeedActionHandler(
    val navController: NavController,
    val state: MutableState<Any?>,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Takes the same arguments in swapped order and builds an identical handler.
     */
    constructor(state: MutableState<Any?>, navController: NavController, kind: Int) :
        this(navController, state, kind)

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val videoId = arg as String
                // The state is cleared before navigating, so the panel that showed the link is
                // closed. VideoFeedScreen passes its showCurrentPlayer flag here.
                state.value = false
                navController.navigate("watch/$videoId")
            }
            1 -> {
                val channelId = arg as String
                state.value = false
                navController.navigate("channel/$channelId")
            }
            2 -> {
                val scope = arg as LazyGridScope
                val items = (state.value as ChannelState).videos
                val keySelector = LambdaDispatch(19)
                // Each key comes from the LambdaDispatch selector applied to the item.
                // ListItemAccessor always returns null, so every cell gets the same content type.
                scope.items(
                    count = items.size,
                    key = { index -> keySelector(items[index]) },
                    contentType = ListItemAccessor(4, items)
                ) { index ->
                    ChannelItemsContent(items, navController, 0)(this, index)
                }
            }
            3 -> {
                val scope = arg as LazyListScope
                scope.item(content = ColumnItems.libraryTitle)
                scope.item(content = ColumnItems.titleSpacer)
                // Only this entry gets the handler's state; the settings entry gets only the
                // navController.
                scope.item { DrawerScreenEntries(navController, state, 1)(this) }
                scope.item { DrawerSettingsEntry(3, navController)(this) }
            }
            4 -> {
                val scope = arg as LazyGridScope
                val items = (state.value as SearchUiState).results
                val keySelector = ApiFunction(1)
                scope.items(
                    count = items.size,
                    key = { index -> keySelector(items[index]) },
                    contentType = ListItemAccessor(8, items)
                ) { index ->
                    ChannelItemsContent(items, navController, 2)(this, index)
                }
            }
            else -> {
                val scope = arg as LazyListScope
                val items = (state.value as SubscriptionsUiState).subscriptions
                // No key is given, so items are keyed by position, and reordering the list reuses
                // cells by index.
                scope.items(
                    count = items.size,
                    contentType = ListItemAccessor(10, items)
                ) { index ->
                    ChannelItemsContent(items, navController, 3)(this, index)
                }
            }
        }
    }
}
