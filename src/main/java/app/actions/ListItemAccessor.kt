/*
 * Reads items[index], so an out-of-range index throws, and then always returns null.
 */
package app.actions

class ListItemAccessor(
    val kind: Int,
    val items: List<*>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
