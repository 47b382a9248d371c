// Stand-in name for CoroutineContext.plus.
package contexts

import kotlin.coroutines.CoroutineContext

object ContextUtils {
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
