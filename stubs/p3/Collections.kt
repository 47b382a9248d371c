// Stand-ins for R8 names of kotlin.collections: singleOrNull (l_2.N0) and the empty map (u_2.d).
package p3

object l_2 {
    fun <T> N0(items: List<T>): T? = items.singleOrNull()
}

object u_2 {
    val d: Map<Nothing, Nothing> = emptyMap()
}
