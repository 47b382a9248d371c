// Stand-in for androidx.compose.ui.platform.ComposeView: the Android view that hosts one
// composition of its content, with the element tree it shows and the actions a person takes on it
// (tap a text or a description, type into a field).
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.UiNode
import androidx.compose.runtime.invokeContent
import androidx.compose.runtime.Composer

class ComposeView(context: Context) : View(context) {
    private var composer: Composer? = null

    val tree: UiNode get() = composer?.tree ?: UiNode("Root")

    /**
     * Does nothing here, unlike ComposeView, which composes its content under the given parent and
     * so sees that parent's composition locals.
     */
    fun setParentCompositionContext(parent: Any?) {}

    fun setContent(content: Any) {
        val composer = composer ?: Composer { }.also { this.composer = it }
        composer.setContent({ invokeContent(content) }, mapOf(LocalContext to context))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        composer?.dispose()
        composer = null
    }

    /** What the screen shows, one element a line. */
    fun dump(): String = tree.dump()

    private fun find(label: String): UiNode =
        tree.all().firstOrNull { it.text == label || it.contentDescription == label }
            ?: tree.all().firstOrNull { it.text?.contains(label) == true || it.contentDescription?.contains(label) == true }
            ?: throw NoSuchElementException("Nothing on screen shows \"$label\"")

    /** Taps the element showing [label] (its text or description), or the one that holds it. */
    fun tap(label: String) {
        val target = find(label).clickTarget() ?: throw IllegalStateException("\"$label\" takes no tap")
        check(target.enabled) { "\"$label\" is disabled" }
        target.onClick!!.invoke()
    }

    /** Types [text] into the text field showing [label] (its value, label or placeholder) or the first one. */
    fun type(label: String?, text: String) {
        val fields = tree.all().filter { it.onValueChange != null }
        val field = fields.firstOrNull { label == null || it.value == label || it.text == label || it.all().any { n -> n.text == label } }
            ?: throw NoSuchElementException("No text field \"${label ?: ""}\"")
        field.onValueChange!!.invoke(text)
    }

    /** Added for the library grid: long-presses the element showing [label], or the one that holds it. */
    fun longTap(label: String) {
        var node: UiNode? = find(label)
        while (node != null && node.onLongClick == null) node = node.parent
        (node ?: throw IllegalStateException("\"$label\" takes no long press")).onLongClick!!.invoke()
    }

    /** Added for the shorts feed: double-taps the element showing [label], or the one that holds it. */
    fun doubleTap(label: String) {
        var node: UiNode? = find(label)
        while (node != null && node.onDoubleClick == null) node = node.parent
        (node ?: throw IllegalStateException("\"$label\" takes no double tap")).onDoubleClick!!.invoke()
    }

    /** Added for the shorts feed: swipes the first pager or scrolling list by [pages] (up is positive). */
    fun swipe(pages: Int) {
        (tree.all().firstOrNull { it.onScroll != null } ?: throw IllegalStateException("Nothing scrolls")).onScroll!!.invoke(pages)
    }
}
