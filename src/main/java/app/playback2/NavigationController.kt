/*
 * Navigates from the playback UI to the watch route, which is watch/ followed by the id.
 */
package app.playback2

import androidx.navigation.NavController

/** Opens the app's screens for the player parts (the mini-player bar). */
class NavigationController(private val navController: NavController) {
    /**
     * launchSingleTop stops a second copy of the same route from stacking when that route is
     * already on top.
     */
    fun openWatch(videoId: String) = navController.navigate("watch/$videoId") { launchSingleTop = true }

    /** A playlist is the queue that starts at its first video, shown on the watch screen. */
    fun openPlaylist(playlistId: String) = openWatch(playlistId)
}
