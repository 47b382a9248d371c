// Stand-in names for the kotlinx.coroutines builders the application uses: a job, a scope made
// from a context, and a block run to completion before the caller goes on (runBlocking), so the
// saved settings are applied before any screen loads.
package concurrency

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking

object TimeoutsKt {
    fun createJob(): Job = SupervisorJob()

    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    fun execute(block: suspend CoroutineScope.() -> Unit) = runBlocking(block = block)
}
