/*
 * Runs one of two downloads-screen click actions, chosen by kind. Any kind other than 3 takes the
 * sort branch.
 */
package V2

import app.downloads.DownloadsViewModel
import com.pelnovik.android.data.local.DownloadedVideoEntity
import com.pelnovik.android.data.model.SortCriteria

/**
 * Kind 3 deletes the entity and closes its dialog (state holds the entity to delete); kind 4
 * closes the sort menu (state holds its expanded flag) and selects the criteria.
 */
class StateClickAction(private val kind: Int, private val state: R.X_2, private val target: Any?, private val payload: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 3) {
            (target as DownloadsViewModel).deleteVideoFile((payload as DownloadedVideoEntity).videoId)
            // Clearing the state after the delete call is what closes the dialog.
            state.value = null
        } else {
            // The menu closes before the callback runs. target must be a (SortCriteria) -> Unit,
            // or the cast throws.
            state.value = false
            (target as (SortCriteria) -> Unit)(payload as SortCriteria)
        }
    }
}
