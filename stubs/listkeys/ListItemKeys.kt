// Stand-in for the key lambda of LazyListScope.items(list, key): the key of the item at an index.
package listkeys

class ListItemKeys(private val key: (Any?) -> Any?, private val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
