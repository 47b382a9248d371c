// Stand-in for androidx.compose.foundation.pager.PagerState under an R8 name: j() is the current
// page; the page is a state, so a composition that reads it runs again when the pager moves.
package B

import androidx.compose.runtime.mutableStateOf

open class d_2(initialPage: Int = 0, val pageCountProvider: () -> Int = { 0 }) {
    private val page = mutableStateOf(initialPage)

    var currentPage: Int
        get() = page.value
        set(value) { page.value = value }

    val pageCount: Int get() = pageCountProvider()

    fun j(): Int = currentPage

    suspend fun scrollToPage(page: Int) {
        currentPage = page.coerceIn(0, (pageCount - 1).coerceAtLeast(0))
    }
}
