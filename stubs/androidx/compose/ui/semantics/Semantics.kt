// Stand-in for androidx.compose.ui.semantics: Modifier.semantics sets what the node reports
// (selected, content description).
package androidx.compose.ui.semantics

import androidx.compose.runtime.SemanticsElement
import androidx.compose.runtime.UiNode
import androidx.compose.ui.Modifier

class SemanticsPropertyReceiver internal constructor(internal val node: UiNode)

var SemanticsPropertyReceiver.selected: Boolean
    get() = node.selected == true
    set(value) { node.selected = value }

var SemanticsPropertyReceiver.contentDescription: String
    get() = node.contentDescription ?: ""
    set(value) { node.contentDescription = value }

class SemanticsElementModifier(val properties: SemanticsPropertyReceiver.() -> Unit) : Modifier, SemanticsElement {
    override fun applyTo(node: UiNode) = SemanticsPropertyReceiver(node).properties()
}

/**
 * mergeDescendants is ignored in this stub, unlike Compose, which merges the semantics of the
 * node's descendants into it when true.
 */
fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(SemanticsElementModifier(properties))
