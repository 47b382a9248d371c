// Stand-in name for a coroutine dispatcher (Dispatchers.Default).
package concurrency

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object PlayerViewModel {
    val defaultContext: CoroutineDispatcher = Dispatchers.Default
}
