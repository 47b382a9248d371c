package app.playback2

import androidx.navigation.NavController

/** Opens the app's screens for the player parts (the mini-player bar). */
class NavigationController(private val navController: NavController) {
    fun openWatch(videoId: String) = navController.navigate("watch/$videoId") { launchSingleTop = true }
}
