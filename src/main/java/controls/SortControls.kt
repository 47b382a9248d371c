/*
 * Offers the sort icon button as a static function that takes its arguments in the callers' order
 * and hands them to IconButton, with SortComposable's content and a bare Modifier when none is
 * given.
 */
package controls

import androidx.compose.material3.IconButton
import androidx.compose.ui.Modifier
import ui.player.SortComposable
import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER")
object SortControls {
    /** The sort button; the arguments come in the order its callers pass them. */
    @JvmStatic fun SortButton(changed: Int, onClick: () -> Unit, composer: Composer, modifier: Modifier?, enabled: Boolean) =
        IconButton(onClick, modifier ?: Modifier, enabled, SortComposable.content)
}
