// Stand-ins for Compose UI's DepthSortedSet parts: the layout node (Node), the TreeSet of nodes
// (NodeSet), its depth comparator (NodeComparator) and the map of original depths
// (LazyMapInitializer).
package layout

interface Node {
    val depth: Int

    fun isAttached(): Boolean
}

typealias NodeSet = java.util.TreeSet<Node>

class NodeComparator(private val kind: Int) : Comparator<Node> {
    override fun compare(a: Node, b: Node): Int {
        val byDepth = a.depth.compareTo(b.depth)
        return if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }
}

object LazyMapInitializer : () -> MutableMap<Node, Int> {
    val INSTANCE: LazyMapInitializer get() = this

    override fun invoke(): MutableMap<Node, Int> = LinkedHashMap()
}
