// Stand-in name (typealias) for kotlin.Pair.
package o3

typealias i_2<A, B> = Pair<A, B>
