// Stand-in names for androidx.compose.foundation.pager: PagerState (the same type as B.d_2) and PagerScope.
package androidx.compose.foundation.pager

typealias PagerState = B.d_2

interface PagerScope {
    companion object : PagerScope
}
