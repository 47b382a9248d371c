/*
 * Turns a list-item click into one action chosen by an integer kind. Kind 0 hands a region code to
 * a callback, kind 3 starts a video through a view model, and every other kind navigates a
 * NavController to a route built from the item's id. Target and item are untyped and cast only
 * when invoked, so a wrong pairing fails at click time.
 */
package app.actions

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.watch.WatchViewModel
import com.pelnovik.android.data.local.DownloadedVideoEntity
import com.pelnovik.android.data.model.Subscription
import com.pelnovik.android.data.model.VideoData
import kotlinx.coroutines.launch

class ItemClickAction(
    private val target: Any,
    private val item: Any,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kinds outside 0 to 3 all fall to the subscription branch, e.g. kind 9 with a
        // Subscription whose channelId is abc navigates to channel/abc.
        when (kind) {
            0 -> {
                val entry = item as RegionEntry
                val selectCode = target as (String) -> Unit
                selectCode(entry.code)
            }
            1 -> {
                val lv = item as DownloadedVideoEntity
                val nav = target as NavController
                nav.navigate("localWatch/" + lv.videoId)
            }
            2 -> {
                val v = item as VideoData
                val nav = target as NavController
                nav.navigate("watch/" + v.id)
            }
            3 -> {
                val v = item as VideoData
                val vm = target as WatchViewModel
                val videoId = v.id
                // The call runs in the view model's scope, so it is cancelled with the view model
                // rather than with the clicked row.
                vm.viewModelScope.launch {
                    vm.watchVideo(videoId)
                }
            }
            else -> {
                val s = item as Subscription
                val nav = target as NavController
                nav.navigate("channel/" + s.channelId)
            }
        }
    }
}
