package app.home

import K1.G_2

internal class NavigateLambda(
    private val navigator: G_2,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(id: String) {
        // Only kind 0 opens a watch route; 1, 2 and anything else open channel/$id.
        when (kind) {
            0 -> navigator.l("watch/$id")
            1 -> navigator.l("channel/$id")
            2 -> navigator.l("channel/$id")
            else -> navigator.l("channel/$id")
        }
    }
}
