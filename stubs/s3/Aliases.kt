// Stand-in names (typealiases) for kotlin.coroutines.CoroutineContext (i_2) and its Element (g).
package s3

typealias g = kotlin.coroutines.CoroutineContext.Element
typealias i_2 = kotlin.coroutines.CoroutineContext
