/*
 * Adds the downloads screen's sort dropdown and routes the row call to DownloadItems. SortMenu
 * keeps its own open flag, the sort button toggles it, and while it is true SortMenuLambda draws
 * the items with the current criteria and direction. TextLabel is a plain Text, and a null
 * modifier means none.
 */
package v2

import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.downloads.SortMenuLambda
import com.pelnovik.android.data.local.DownloadedVideoEntity
import com.pelnovik.android.data.model.DownloadProgress
import com.pelnovik.android.data.model.SortCriteria
import controls.SortControls
import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER")
object MenuIcons {
    /** The download row, under the name its first-commit restart lambda calls. */
    @JvmStatic fun DownloadActions(
        entity: DownloadedVideoEntity,
        progress: DownloadProgress?,
        onOpen: () -> Unit,
        onDelete: () -> Unit,
        onRename: () -> Unit,
        onCancel: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = DownloadItems.MenuIcons(entity, progress, onOpen, onDelete, onRename, onCancel, composer, changed)

    /** The sort button and, while open, one item per criteria; picking one closes the menu. */
    @JvmStatic fun SortMenu(selected: SortCriteria, ascending: Boolean, onSelect: (SortCriteria) -> Unit, composer: Composer, changed: Int) {
        // remember keeps the flag across recompositions; it starts closed each time SortMenu
        // enters the composition.
        val expanded = remember { mutableStateOf(false) }
        SortControls.SortButton(0, { expanded.value = !expanded.value }, composer, Modifier, true)
        // The same expanded state object goes to SortMenuLambda, which is how the menu can set it
        // back to false.
        if (expanded.value) SortMenuLambda(onSelect, selected, ascending, expanded as R.X_2).invoke(null, composer, 0)
    }

    @JvmStatic fun TextLabel(text: String, modifier: Modifier?, composer: Composer, changed: Int) = Text(text, modifier ?: Modifier)
}
