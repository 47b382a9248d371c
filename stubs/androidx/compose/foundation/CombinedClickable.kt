// Stand-in for androidx.compose.foundation.combinedClickable: the node takes the click and the
// long click.
package androidx.compose.foundation

import androidx.compose.runtime.SemanticsElement
import androidx.compose.runtime.UiNode
import androidx.compose.ui.Modifier

class CombinedClickableElement(val onLongClick: (() -> Unit)?, val onClick: () -> Unit) : Modifier, SemanticsElement {
    override fun applyTo(node: UiNode) {
        node.onClick = onClick
        node.onLongClick = onLongClick
    }
}

/**
 * Has no enabled, label or double-click parameters, unlike Compose.
 */
fun Modifier.combinedClickable(onLongClick: (() -> Unit)? = null, onClick: () -> Unit): Modifier =
    then(CombinedClickableElement(onLongClick, onClick))
