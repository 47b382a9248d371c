// Stand-in name (typealias) for kotlinx.coroutines.CoroutineDispatcher.
package P3

typealias y_2 = kotlinx.coroutines.CoroutineDispatcher
