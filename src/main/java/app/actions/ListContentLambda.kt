/*
 * Packs eight list-building and action callbacks into one Function1 class, selected by kind, with
 * three untyped slots whose meaning changes per kind and is recovered by unchecked casts at call
 * time. Kinds 0, 6 and 7 fill a LazyGridScope and kinds 2 to 5 fill a LazyListScope, each emitting
 * one keyed item per element through a row composable; kind 1 handles a redeemed code, and any
 * other kind forwards to HttpCacheKt.a. A slot of the wrong type for the chosen kind fails with a
 * ClassCastException only when invoke runs, not at construction.
 */
package app.actions

import androidx.navigation.NavHostController
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.channel.ChannelState as ChannelUiState
import app.channel.ChannelViewModel
import com.pelnovik.android.data.model.DownloadProgress
import com.pelnovik.android.data.model.VideoData
import app.downloads.DownloadsUiState
import app.downloads.DownloadsViewModel
import app.home.HomeUiState
import app.home.HomeViewModel
import ktorinternal.HttpCacheKt
import io.ktor.http.content.OutgoingContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import search.SearchUiState
import app.subscriptions.SubscriptionsViewModel

class ListContentLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Stores onSelect in second and selectedEntry in third, the reverse of the parameter order,
     * because kind 2 reads them from those slots.
     */
    constructor(entries: List<String>, selectedEntry: String, onSelect: (String) -> Unit) : this(entries, onSelect, selectedEntry, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Slot meaning depends on kind; in kinds 4 to 7, second holds the NavHostController and third
        // holds the view model.
        when (kind) {
            0 -> {
                val scope = arg as LazyGridScope
                val results = (first as SearchUiState).results
                val onClick = second as (VideoData) -> Unit
                val onLongClick = third as (VideoData) -> Unit
                // Items are keyed by video id, and Compose lazy layouts reject duplicate keys, so
                // the results must not repeat an id.
                scope.items(results, key = { it.id }) { video ->
                    VideoItemContent(video, onClick, onLongClick)
                }
            }
            1 -> {
                // arg is the code to redeem. Redemption is launched on the scope in first, and the
                // Boolean state in third is set to false as soon as launch returns, before
                // redeemCode has necessarily run or finished.
                val code = arg as String
                val viewModel = second as SettingsViewModel
                (first as CoroutineScope).launch {
                    viewModel.redeemCode(code)
                }
                (third as MutableState<Boolean>).value = false
            }
            2 -> {
                val scope = arg as LazyListScope
                val entries = first as List<String>
                val selectedEntry = third as String
                val onSelect = second as (String) -> Unit
                // Each entry string is its own key, so the list must hold no duplicate entries;
                // every row gets the same selectedEntry and onSelect.
                scope.items(entries, key = { it }) { entry ->
                    SelectableListItem(entry, selectedEntry, onSelect)
                }
            }
            3 -> {
                val scope = arg as LazyListScope
                val videos = first as List<VideoData>
                val onClick = second as (VideoData) -> Unit
                val onLongClick = third as (VideoData) -> Unit
                scope.items(videos, key = { it.id }) { video ->
                    VideoRowItem(video, onClick, onLongClick)
                }
            }
            4 -> {
                val scope = arg as LazyListScope
                val uiState = first as MutableState<DownloadsUiState>
                val downloads = uiState.value.downloads
                val viewModel = third as DownloadsViewModel
                val navController = second as NavHostController
                // Downloads are keyed by videoId, and each row also receives the whole uiState
                // holder and the view model, not only its own item.
                scope.items(downloads, key = { it.videoId }) { download ->
                    DownloadItemRow(download, navController, viewModel, uiState)
                }
            }
            5 -> {
                val scope = arg as LazyListScope
                val videos = (first as MutableState<List<VideoData>>).value
                val viewModel = third as SubscriptionsViewModel
                val navController = second as NavHostController
                scope.items(videos, key = { it.id }) { video ->
                    SubscriptionFeedItem(video, navController, viewModel)
                }
            }
            6 -> {
                val scope = arg as LazyGridScope
                val uiState = first as MutableState<HomeUiState>
                val featured = uiState.value.selectedCategory == "All"
                val viewModel = third as HomeViewModel
                val navController = second as NavHostController
                // The suggestions block spans the full grid width and appears only when the
                // category is exactly "All" and there is at least one suggestion; with the
                // category "Music" it is left out even when suggestions exist.
                if (featured && uiState.value.smartSuggestions.isNotEmpty()) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        SuggestionsContent(navController, viewModel, uiState)
                    }
                }

                scope.items(uiState.value.videos, key = { it.id }) { video ->
                    VideoListContent(video, navController)
                }

                if (uiState.value.isLoadingMore) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        LoadingMoreIndicator()
                    }
                }

                // The spinner and the load-more item never appear together: the item needs
                // isLoadingMore false, hasMore true and at least one video, so an empty list never
                // shows it.
                if (!uiState.value.isLoadingMore && uiState.value.hasMore && uiState.value.videos.isNotEmpty()) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        LoadMoreContent(viewModel)
                    }
                }
            }
            7 -> {
                val scope = arg as LazyGridScope
                val uiState = first as MutableState<ChannelUiState>
                val videos = uiState.value.videos
                val navController = second as NavHostController
                scope.items(videos, key = { it.id }) { video ->
                    VideoListContent(video, navController)
                }
                if (uiState.value.isLoadingMore) {
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        LoadingMoreIndicator()
                    }
                }
                if (!uiState.value.isLoadingMore && uiState.value.hasMore && uiState.value.videos.isNotEmpty()) {
                    // third is cast to ChannelViewModel only here, when the load-more item is
                    // emitted.
                    val viewModel = third as ChannelViewModel
                    scope.item(span = { GridItemSpan(maxLineSpan) }) {
                        LoadMoreContent(viewModel)
                    }
                }
            }
            else -> {
                val header = arg as String
                // The only branch with a result other than Unit: arg is taken as a header string,
                // and whatever HttpCacheKt.a returns is passed back unchanged.
                return HttpCacheKt.a(first as OutgoingContent, second as Function1<Any?, Any?>, third as Function1<Any?, Any?>, header)
            }
        }
        return Unit
    }
}
