// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under its R8 name: the node
// constructor (b) and the setters of the inlined Layout (c modifier, d locals, e measure policy,
// f key hash). The node is an element of the tree; only the modifier carries what it shows.
package C0

import androidx.compose.runtime.UiNode
import androidx.compose.ui.Modifier

object i_2 {
    @JvmField val b: () -> Any = { UiNode("Layout") }
    @JvmField val c: (Any?, Any?) -> Unit = { node, modifier -> (node as UiNode).modifier = modifier as Modifier }
    /**
     * Unlike Compose's setters, these three store nothing on the node.
     */
    @JvmField val d: (Any?, Any?) -> Unit = { _, _ -> }
    @JvmField val e: (Any?, Any?) -> Unit = { _, _ -> }
    @JvmField val f: (Any?, Any?) -> Unit = { _, _ -> }
}
