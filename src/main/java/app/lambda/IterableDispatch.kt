/*
 * Wraps a source as an Iterable whose iterator() casts the source according to kind on each call;
 * any kind other than 0, 1 or 2 reads a wrapped array.
 */
package app.lambda

class IterableDispatch(val kind: Int, val source: Any?) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> {
        return when (kind) {
            0 -> {
                M3.b_2(source as M3.c_2)
            }

            1 -> {
                e4.h_2(source as g4.w_2)
            }

            2 -> {
                // array elements
                (source as kotlin.Array<Any?>).iterator()
            }

            else -> {
                // wrapped array elements
                L3.b_2(((source as L3.o_2).e as kotlin.Array<Any?>).iterator())
            }
        }
    }
}
