// Stand-in names for the kotlinx.coroutines builders the application uses: a job, a scope made
// from a context (kept as the application scope) and a block launched in that scope.
package concurrency

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object TimeoutsKt {
    private var scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun createJob(): Job = SupervisorJob()

    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context).also { scope = it }

    fun execute(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
