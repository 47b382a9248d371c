/*
 * Navigates to channel/<value> for whatever value it is called with; for example, abc opens
 * channel/abc.
 */
package navigation

import androidx.navigation.NavHostController

/** Navigation from a player item; kind 3 opens a channel by its id. */
class NavigationAction(private val navController: NavHostController, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(channelId: Any?) = navController.navigate("channel/$channelId")
}
