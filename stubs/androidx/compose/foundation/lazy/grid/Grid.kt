// Stand-in for androidx.compose.foundation.lazy.grid: the grid scope runs every item at once, as
// the lazy list does; spans are kept but lay nothing out.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.lazy.lazyItem

interface LazyGridItemScope {
    companion object : LazyGridItemScope
}

interface LazyGridItemSpanScope {
    val maxLineSpan: Int

    companion object : LazyGridItemSpanScope {
        override val maxLineSpan: Int get() = z.t_2.b
    }
}

class GridItemSpan(val span: Int)

interface LazyGridScope {
    fun item(key: Any? = null, span: (LazyGridItemSpanScope.() -> GridItemSpan)? = null, contentType: Any? = null, content: LazyGridItemScope.() -> Unit) =
        lazyItem(key ?: content.javaClass, content, LazyGridItemScope)

    fun items(
        count: Int, key: ((Int) -> Any?)? = null, span: Any? = null, contentType: (Int) -> Any? = { null },
        itemContent: LazyGridItemScope.(Int) -> Unit,
    ) {
        // Unlike Compose, span is never called, so an item's span has no effect.
        for (i in 0 until count) lazyItem(key?.invoke(i) ?: i, itemContent, LazyGridItemScope, i)
    }

    fun items(count: Int, key: ((Int) -> Any?)?, span: Any?, contentType: (Int) -> Any?, itemContent: Z.a_2) {
        for (i in 0 until count) lazyItem(key?.invoke(i) ?: i, itemContent, LazyGridItemScope, i)
    }

    companion object : LazyGridScope
}

fun <T> LazyGridScope.items(items: List<T>, key: ((T) -> Any?)? = null, contentType: (T) -> Any? = { null }, itemContent: LazyGridItemScope.(T) -> Unit) =
    items(items.size, key?.let { k -> { i: Int -> k(items[i]) } }) { i -> itemContent(this, items[i]) }
