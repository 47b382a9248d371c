// Stand-in for androidx.compose.runtime.collection.MutableVector under its R8 name: the items (d) and
// their count (f).
package T

class d_2 {
    @JvmField var d: Array<Any?> = arrayOfNulls(16)
    @JvmField var f: Int = 0

    fun add(item: Any?) {
        if (f == d.size) d = d.copyOf(f * 2)
        d[f++] = item
    }
}
