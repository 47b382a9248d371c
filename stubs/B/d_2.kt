// Stand-in for androidx.compose.foundation.pager.PagerState under an R8 name: j() is the current
// page.
package B

open class d_2(initialPage: Int = 0) {
    var currentPage: Int = initialPage

    fun j(): Int = currentPage
}
