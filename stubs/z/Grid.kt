// Stand-ins for lazy-grid names under R8 names: GridItemSpan boxed (b_2), the full-line span
// (t_2.b), the contentType slot default (n_2.f), LazyGridItemScope (j_2); x_2 is a receiver type
// whose library class is not known.
package z

class b_2(@JvmField val span: Any?)

object t_2 {
    /** The span that fills the whole line. */
    @JvmField val b: Int = Int.MAX_VALUE
}

object n_2 {
    @JvmField val f: (Int) -> Any? = { null }
}

typealias j_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope

typealias x_2 = Any
