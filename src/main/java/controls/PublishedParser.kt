package controls

import androidx.compose.material3.IconButton
import androidx.compose.ui.Modifier
import ui.player.SortComposable

@Suppress("UNUSED_PARAMETER")
object PublishedParser {
    /** The sort button; the arguments come in the order its callers pass them. */
    @JvmStatic fun ActionButton(changed: Int, onClick: () -> Unit, composer: R.p_2, modifier: Modifier?, enabled: Boolean) =
        IconButton(onClick, modifier ?: Modifier, enabled, SortComposable.content)
}
