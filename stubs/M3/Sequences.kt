// Stand-ins for R8 names of kotlin.text internals: a sequence of delimited ranges (c_2) and its
// iterator (b_2).
package M3

class c_2(source: Sequence<Any?>) : Sequence<Any?> by source

class b_2(source: c_2) : Iterator<Any?> by source.iterator()
