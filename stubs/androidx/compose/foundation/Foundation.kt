// Stand-in for androidx.compose.foundation's clickable and background modifiers.
package androidx.compose.foundation

import androidx.compose.runtime.SemanticsElement
import androidx.compose.runtime.UiNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Makes its node take a click. */
class ClickElement(val enabled: Boolean, val onClick: () -> Unit) : ui.Modifier, SemanticsElement {
    override fun applyTo(node: UiNode) {
        node.onClick = onClick
        node.enabled = enabled
    }
}

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = then(ClickElement(enabled, onClick))

fun Modifier.background(color: Color): Modifier = then(androidx.compose.foundation.layout.LayoutModifier("background"))
