// Stand-ins for R8 names of kotlin collection internals: a wrapped array (o_2, its array in e),
// and the iterator over it (b_2).
package L3

class o_2(val e: Any?)

class b_2(source: Iterator<Any?>) : Iterator<Any?> by source

