// Stand-in for an unknown library type that sorts by its rank.
package ranking

interface Ranked {
    fun rank(): Comparable<*>
}
