/*
 * Maps one navigation destination to its screen: string arguments come from the destination's back
 * stack entry, and every screen gets the same controller so it can navigate onward.
 */
package app.nav

import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.actions.SettingsScreen
import app.channel.ChannelScreen
import app.downloads.DownloadsScreen
import app.downloads.VideoDetailScreen
import app.home.HomeScreen
import app.subscriptions.SubscriptionsScreen
import app.watch.WatchViewModel
import library.HistoryScreen
import library.LibraryScreen
import search.SearchScreen
import androidx.navigation.NavHostController
import androidx.navigation.NavController

/**
 * Content of a route of the navigation graph, by kind: 0 channel, 1 settings, 2 localWatch,
 * 3 home, 4 subscriptions, 5 library, 6 downloads, 7 history, 8 watch, 9 search.
 */
class NavRouteLambda(private val navigator: NavController, private val kind: Int) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?) {
        // The controller must be the NavHostController that owns the graph; any other
        // NavController fails this cast.
        val navController = navigator as NavHostController
        val arguments = (entry as NavBackStackEntry).arguments
        // Only kind 2 passes a missing argument on as null: channel, watch and search fall back to
        // an empty string, and any kind outside 0 to 8 shows search.
        when (kind) {
            0 -> ChannelScreen(arguments?.getString("channelId") ?: "", navController)
            1 -> SettingsScreen(navController)
            2 -> VideoDetailScreen(arguments?.getString("videoId"), navController)
            3 -> HomeScreen(navController)
            4 -> SubscriptionsScreen(navController)
            5 -> LibraryScreen(navController)
            6 -> DownloadsScreen(navController)
            7 -> HistoryScreen(navController)
            // The watch screen also gets its WatchViewModel from hiltViewModel, along with the
            // current composer.
            8 -> F3.a_2.k(arguments?.getString("videoId") ?: "", navController, hiltViewModel<WatchViewModel>(), currentComposer, 0)
            else -> SearchScreen(navController, arguments?.getString("query") ?: "")
        }
    }
}
