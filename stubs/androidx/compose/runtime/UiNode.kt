// Part of the Compose stand-in: the tree of emitted elements that a person sees and acts on
// (text, description, click, a text field's value and change callback, enabled, selected), with
// the helpers that run content lambdas in their lowered form (composer, changed) or their source
// form. No pixels are drawn.
package androidx.compose.runtime

import androidx.compose.ui.Modifier

open class UiNode(val kind: String) {
    var parent: UiNode? = null
        private set
    val children = ArrayList<UiNode>()
    var text: String? = null
    var contentDescription: String? = null
    var onClick: (() -> Unit)? = null
    var enabled: Boolean = true
    var selected: Boolean? = null
    var value: String? = null
    var onValueChange: ((String) -> Unit)? = null
    var modifier: Modifier = Modifier
        set(m) {
            field = m
            m.elements().forEach { (it as? SemanticsElement)?.applyTo(this) }
        }

    fun add(child: UiNode) {
        child.parent = this
        children.add(child)
    }

    /** This node and every node below it, in order. */
    fun all(): List<UiNode> = listOf(this) + children.flatMap { it.all() }

    /** The nearest node, from this one up, that takes a click. */
    fun clickTarget(): UiNode? = if (onClick != null) this else parent?.clickTarget()

    override fun toString(): String = buildString {
        append(kind)
        text?.let { append(" \"").append(it).append('"') }
        contentDescription?.let { append(" [").append(it).append(']') }
        value?.let { append(" value=\"").append(it).append('"') }
        if (onClick != null) append(" (clickable)")
        if (!enabled) append(" (disabled)")
        selected?.let { if (it) append(" (selected)") }
    }

    /** The tree as indented lines, leaving out layout nodes that carry nothing to see or do. */
    fun dump(): String = buildString { dumpTo(this, 0) }

    private fun dumpTo(out: StringBuilder, depth: Int) {
        val shown = text != null || contentDescription != null || value != null || onClick != null || onValueChange != null
        if (shown) out.append("  ".repeat(depth)).append(this).append('\n')
        children.forEach { it.dumpTo(out, if (shown) depth + 1 else depth) }
    }

    /** Added for the library grid: a long click (combinedClickable). */
    var onLongClick: (() -> Unit)? = null

    /** Added for the shorts feed: a double tap (pointerInput's detectTapGestures) and a swipe by pages (a pager). */
    var onDoubleClick: (() -> Unit)? = null
    var onScroll: ((Int) -> Unit)? = null
}

/** A modifier element that gives its node something to see or do. */
interface SemanticsElement {
    fun applyTo(node: UiNode)
}

/** The elements of a modifier chain, outermost first. */
fun Modifier.elements(): List<Modifier> = when (this) {
    is CombinedModifier -> outer.elements() + inner.elements()
    Modifier, Modifier -> emptyList()
    else -> listOf(this)
}

/** Two modifiers chained. */
class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier

/** Emits [node] under the current node and runs [content] inside it, in a group of its own. */
fun <T : UiNode> emitNode(node: T, modifier: Modifier? = null, content: Any? = null, vararg receivers: Any?): T {
    val composer = currentComposer
    if (modifier != null) node.modifier = d0.a_2.d(composer, modifier)
    composer.emit(node) { if (content != null) invokeContent(content, *receivers) }
    return node
}

/**
 * Runs a content lambda: a lowered one takes its receivers, then the composer and the changed
 * flags; a source one takes its receivers alone and finds the composer itself.
 */
@Suppress("UNCHECKED_CAST")
fun invokeContent(content: Any, vararg receivers: Any?) {
    val composer = currentComposer
    if (content is Z.a_2) {
        when (receivers.size) {
            0 -> content.invoke(composer, 0)
            1 -> content.invoke(receivers[0], composer, 0)
            else -> content.invoke(receivers[0], receivers[1], composer, 0)
        }
        return
    }
    composer.startGroup(content.javaClass)
    try {
        when (receivers.size) {
            0 -> if (content is Function2<*, *, *>) (content as Function2<Any?, Any?, Any?>)(composer, 0)
            else (content as Function0<Any?>)()
            1 -> if (content is Function3<*, *, *, *>) (content as Function3<Any?, Any?, Any?, Any?>)(receivers[0], composer, 0)
            else (content as Function1<Any?, Any?>)(receivers[0])
            else -> if (content is Function4<*, *, *, *, *>) (content as Function4<Any?, Any?, Any?, Any?, Any?>)(receivers[0], receivers[1], composer, 0)
            else (content as Function2<Any?, Any?, Any?>)(receivers[0], receivers[1])
        }
    } finally {
        composer.endGroup()
    }
}
