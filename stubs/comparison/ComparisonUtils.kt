// Stand-in for an R8-merged holder class: kotlin.comparisons.compareValues.
package comparison

object ComparisonUtils {
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
