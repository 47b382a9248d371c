// Stand-in names for androidx.compose.foundation.pager: PagerState (the same type as B.d_2),
// PagerScope, rememberPagerState and VerticalPager. The pager composes its current page only (a
// page that is not shown is not composed); a swipe on its element moves it by whole pages.
package androidx.compose.foundation.pager

import androidx.compose.runtime.UiNode
import androidx.compose.runtime.emitNode
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

typealias PagerState = B.d_2

interface PagerScope {
    companion object : PagerScope
}

/**
 * Unlike Compose, the offset fraction is dropped and plain remember is used, so the page is not
 * saved across recreation.
 */
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    remember { PagerState(initialPage, pageCount) }

fun VerticalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    key: ((Int) -> Any)? = null,
    pageContent: PagerScope.(page: Int) -> Unit,
) {
    val node = UiNode("VerticalPager")
    node.onScroll = { pages -> state.currentPage = (state.currentPage + pages).coerceIn(0, (state.pageCount - 1).coerceAtLeast(0)) }
    val page = state.currentPage
    emitNode(node, modifier, {
        if (page < state.pageCount) {
            androidx.compose.runtime.currentComposer.startGroup(key?.invoke(page) ?: page)
            try { PagerScope.pageContent(page) } finally { androidx.compose.runtime.currentComposer.endGroup() }
        }
    })
}
