// Stand-ins for R8 names of kotlin collection internals: a wrapped array (o_2, its array in e),
// the iterator over it (b_2) and the Iterable a flatten lambda takes (k_2).
package L3

class o_2(val e: Any?)

class b_2(source: Iterator<Any?>) : Iterator<Any?> by source

typealias k_2 = Iterable<*>
