// Stand-in for an unknown library type that sorts by its score.
package scoring

interface ScoredItem {
    val score: Comparable<*>
}
