/*
 * A callable that turns an id into a route. Kind 0 opens "watch/<id>", and any other kind opens
 * "channel/<id>".
 */
package app.home

import androidx.navigation.NavHostController

internal class NavigateLambda(
    private val navigator: NavHostController,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(id: String) {
        // Kinds 1, 2 and any other value give the same route, for example kind 7 with "abc" goes
        // to channel/abc.
        when (kind) {
            0 -> navigator.navigate("watch/$id")
            1 -> navigator.navigate("channel/$id")
            2 -> navigator.navigate("channel/$id")
            else -> navigator.navigate("channel/$id")
        }
    }
}
