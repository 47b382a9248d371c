/*
 * Builds id callbacks for search results and feed items that remember the chosen video or route to
 * it by id.
 */
package app.actions

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import search.SearchViewModel

/** A search result's click: kind 0 selects the video and opens it, other kinds open the channel. */
class SearchCallback(
    val feedSource: SearchViewModel,
    val navController: NavController,
    val selectedVideoId: MutableState<String?>,
    val kind: Int
) : (String) -> Unit {
    override fun invoke(id: String) {
        // Only kind 0 records the id and opens "watch/<id>". Every other kind opens "channel/<id>"
        // and leaves the selection as it is.
        when (kind) {
            0 -> {
                selectedVideoId.value = id
                navController.navigate("watch/$id")
            }
            else -> navController.navigate("channel/$id")
        }
    }
}

/** A feed video's selection: remembers its id. */
class FeedCallback(val feedSource: SearchViewModel, val selectedVideoId: MutableState<String?>, val kind: Int) : (String) -> Unit {
    override fun invoke(id: String) {
        // Records the id only; there is no navigation here.
        selectedVideoId.value = id
    }
}
