package navigation

/** Navigation from a player item; kind 3 opens a channel by its id. */
class NavigationAction(private val navController: K1.G_2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(channelId: Any?) = navController.navigate("channel/$channelId")
}
