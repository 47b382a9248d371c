// Stand-in for androidx.compose.foundation.lazy: LazyColumn runs every item at once (nothing is
// scrolled or left out), each item in a group keyed by its key, so remembered values follow it.
// Item content comes as a source lambda or as a lowered composable lambda (Z.a_2).
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.UiNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.emitNode
import androidx.compose.runtime.invokeContent
import androidx.compose.ui.Modifier

interface LazyItemScope {
    companion object : LazyItemScope
}

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit) =
        lazyItem(key ?: content.javaClass, content, LazyItemScope)

    fun item(key: Any? = null, contentType: Any? = null, content: Z.a_2) = lazyItem(key ?: content.key, content, LazyItemScope)

    fun items(count: Int, key: ((Int) -> Any?)? = null, contentType: (Int) -> Any? = { null }, itemContent: LazyItemScope.(Int) -> Unit) {
        // Compose throws on a key used twice in one list, but here a repeated key only starts
        // another group.
        for (i in 0 until count) lazyItem(key?.invoke(i) ?: i, itemContent, LazyItemScope, i)
    }

    fun items(count: Int, key: ((Int) -> Any?)? = null, contentType: (Int) -> Any? = { null }, itemContent: Z.a_2) {
        for (i in 0 until count) lazyItem(key?.invoke(i) ?: i, itemContent, LazyItemScope, i)
    }

    companion object : LazyListScope
}

/** Runs one item's content in a group of its own. */
internal fun lazyItem(key: Any, content: Any, vararg receivers: Any?) {
    val composer = currentComposer
    composer.startGroup(key)
    try {
        invokeContent(content, *receivers)
    } finally {
        composer.endGroup()
    }
}

fun <T> LazyListScope.items(items: List<T>, key: ((T) -> Any?)? = null, contentType: (T) -> Any? = { null }, itemContent: LazyItemScope.(T) -> Unit) =
    items(items.size, key?.let { k -> { i: Int -> k(items[i]) } }) { i -> itemContent(this, items[i]) }

fun LazyColumn(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues? = null,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: LazyListScope.() -> Unit,
) {
    // contentPadding and verticalArrangement are ignored here.
    emitNode(UiNode("LazyColumn"), modifier, content, LazyListScope)
}
