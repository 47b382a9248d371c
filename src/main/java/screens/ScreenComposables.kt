package screens

import K1.G_2
import android.webkit.WebView
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.ScreenCallbacks
import search.SearchViewModel

object ScreenComposables {
    /** The search route's screen for [query]. */
    @JvmStatic fun SearchResultsScreen(query: String, navController: G_2, viewModel: SearchViewModel, composer: R.p_2?, changed: Int) =
        search.SearchScreen(navController, query, viewModel)

    /** The video's embed page of the configured server in a WebView; back leaves through [onClose]. */
    @JvmStatic fun YoutubeEmbedPlayer(videoId: String, modifier: d0.q_2, onClose: () -> Unit, composer: R.p_2?, changed: Int) {
        val factory = ScreenCallbacks("${app.core.ThumbnailUrls.baseUrl}/embed/$videoId", onClose, 4)
        AndroidView({ factory(it) as WebView }, modifier)
    }
}
