// Stand-in name for the dispatcher of the application scope (Dispatchers.IO).
package dispatching

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object ContextHolder {
    val primary: CoroutineDispatcher = Dispatchers.IO
}
