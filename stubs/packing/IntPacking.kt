// Stand-in for androidx.compose.ui.util.packInts.
package packing

object IntPacking {
    @JvmStatic fun packInts(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)
}
