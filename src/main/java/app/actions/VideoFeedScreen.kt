/*
 * Chooses one feed body and draws it inside a full-size box. It shows the search results grid when
 * useGridLayout is true. Otherwise it shows the current player panel while showCurrentPlayer is
 * true, and the plain video feed in all other cases. Each callback is wrapped in remember, so
 * recompositions reuse the same object until a key changes. The showCurrentPlayer flag is shared
 * with the dismiss action and the two navigation handlers, which set it to false before
 * navigating.
 */
package app.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.downloads.DismissAction
import app.feed.VideoFeedContent
import androidx.navigation.NavController
import app.screens.CurrentPlayerPanel
import app.screens.SearchResultsGrid
import search.SearchUiState
import search.SearchViewModel

class VideoFeedScreen(
    val paddingEnabled: MutableState<Boolean>,
    val useGridLayout: Boolean,
    val feedSource: SearchViewModel,
    val navController: NavController,
    val gridState: MutableState<SearchUiState>,
    val selectedVideoId: MutableState<String?>,
    val showCurrentPlayer: MutableState<Boolean>,
    val playerState: MutableState<Any?>,
    val favoriteIds: MutableState<Set<String>>
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The inner padding applies only when paddingEnabled is false. When it is true, content
        // extends under the scaffold bars.
        val modifier = if (!paddingEnabled.value) Modifier.padding(innerPadding) else Modifier
        Box(modifier = Modifier.fillMaxSize().then(modifier)) {
            if (useGridLayout) {
                SearchResultsGrid(
                    gridState.value,
                    remember(feedSource, navController) {
                        // Both search callbacks are keyed on feedSource and navController and are
                        // rebuilt if either changes. selectedVideoId is not a key, so the same
                        // state holder is assumed.
                        SearchCallback(feedSource, navController, selectedVideoId, 0)
                    },
                    remember(feedSource, navController) {
                        SearchCallback(feedSource, navController, selectedVideoId, 1)
                    }
                )
            } else if (showCurrentPlayer.value) {
                CurrentPlayerPanel(
                    playerState.value,
                    favoriteIds.value,
                    remember { DismissAction(showCurrentPlayer, 1) },
                    remember(navController) {
                        // The cast lets the Boolean flag fit FeedActionHandler's
                        // MutableState<Any?>. Kind 0 opens watch/<id>, and kind 1 on the next
                        // handler opens channel/<id>, both after hiding the panel.
                        FeedActionHandler(navController, showCurrentPlayer as MutableState<Any?>, 0)
                    },
                    remember(navController) {
                        FeedActionHandler(navController, showCurrentPlayer as MutableState<Any?>, 1)
                    }
                )
            } else {
                // The remembered FeedCallback is rebuilt only when feedSource changes.
                VideoFeedContent(
                    navController,
                    remember(feedSource) { FeedCallback(feedSource, selectedVideoId, 0) }
                )
            }
        }
    }
}
