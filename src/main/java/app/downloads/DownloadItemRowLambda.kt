/*
 * Renders one row of the downloads list for a given index. It reads the entity at that index,
 * looks up its progress in the UI state, and hands both to DownloadItems.MenuIcons with four
 * callbacks. Each callback is kept in the composer between calls and rebuilt only when a change
 * check on its captured object or on the entity is true, or when the stored value is
 * Composer.Empty. Delete, rename and cancel are VideoActionLambda with variants 0, 1 and 2. Open
 * is an ItemClickAction.
 */
package app.downloads

import R.X_2
import app.actions.ItemClickAction
import v2.DownloadItems
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer

class DownloadItemRowLambda(
    private val downloads: kotlin.collections.List<com.pelnovik.android.data.local.DownloadedVideoEntity>,
    private val navController: NavHostController,
    private val viewModel: DownloadsViewModel,
    private val uiState: X_2,
) : Function4<Any?, Int, Any?, Any?, Unit> {
    override fun invoke(

        p1: Any?,
        index: Int,
        p3: Any?,
        p4: Any?,
    ) {
        val composer = p3 as Composer
        val changedFlags = (p4 as Number).toInt()
        // Bits 2 and 4 of dirty record the item's check only when the caller left both unset in
        // changedFlags. Bits 16 and 32 record the index check in the same way.
        var dirty = if ((changedFlags and 6) == 0) {
            (if (composer.f(p1)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // Skip when the item and index are unchanged and the composer allows skipping
        if ((dirty and 0x93) == 146 && composer.B()) {
            composer.P()
            return
        }
        // index must be below downloads.size, or get throws IndexOutOfBoundsException.
        val entity = downloads[index]
        composer.U(719527067)
        // The result is null when the map has no entry for this videoId, and MenuIcons receives
        // that null unchanged.
        val progress = (uiState.value as DownloadsUiState).activeProgress[entity.videoId]
        composer.U(1685783720)
        val openChanged = composer.h(this.navController) or composer.f(entity)
        var onOpen = composer.K()
        // The navController or entity check, or an empty slot, forces a new open action. Otherwise
        // the stored one is reused.
        if (openChanged || onOpen == Composer.Empty) {
            onOpen = ItemClickAction(this.navController, entity, 1)
            composer.e0(onOpen)
        }
        composer.p(false)
        composer.U(1685787307)
        val deleteChanged = composer.h(this.viewModel) or composer.f(entity)
        var onDelete = composer.K()
        if (deleteChanged || onDelete == Composer.Empty) {
            // Variant 0 makes the callback set videoToDelete.
            onDelete = VideoActionLambda(this.viewModel, entity, 0)
            composer.e0(onDelete)
        }
        composer.p(false)
        composer.U(1685789989)
        val renameChanged = composer.h(this.viewModel) or composer.f(entity)
        var onRename = composer.K()
        if (renameChanged || onRename == Composer.Empty) {
            // Variant 1 makes the callback set videoToRename.
            onRename = VideoActionLambda(this.viewModel, entity, 1)
            composer.e0(onRename)
        }
        composer.p(false)
        composer.U(1685792491)
        val cancelChanged = composer.h(this.viewModel) or composer.f(entity)
        var onCancel = composer.K()
        if (cancelChanged || onCancel == Composer.Empty) {
            // Variant 2 makes the callback call the repository's cancelDownload.
            onCancel = VideoActionLambda(this.viewModel, entity, 2)
            composer.e0(onCancel)
        }
        composer.p(false)
        DownloadItems.MenuIcons(
            entity,
            progress,
            onOpen as () -> Unit,
            onDelete as () -> Unit,
            onRename as () -> Unit,
            onCancel as () -> Unit,
            composer,
            0,
        )
        composer.p(false)
    }
}
