/*
 * Gives static entry points for two screens. The search results forward the query to
 * search.SearchScreen, and the embed player loads the configured server's /embed/<id> page into a
 * WebView.
 */
package screens

import androidx.navigation.NavHostController
import android.webkit.WebView
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.ScreenCallbacks
import search.SearchViewModel
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ScreenComposables {
    /** The search route's screen for [query]. */
    @JvmStatic fun SearchResultsScreen(query: String, navController: NavHostController, viewModel: SearchViewModel, composer: Composer?, changed: Int) =
        search.SearchScreen(navController, query, viewModel)

    /** The video's embed page of the configured server in a WebView; back leaves through [onClose]. */
    @JvmStatic fun YoutubeEmbedPlayer(videoId: String, modifier: Modifier, onClose: () -> Unit, composer: Composer?, changed: Int) {
        // ScreenCallbacks builds the view, and its result is cast to WebView, so it must return
        // one.
        val factory = ScreenCallbacks("${app.core.ThumbnailUrls.baseUrl}/embed/$videoId", onClose, 4)
        // AndroidView calls the factory once, when the view is first created, so recompositions
        // keep the first page loaded.
        AndroidView({ factory(it) as WebView }, modifier)
    }
}
