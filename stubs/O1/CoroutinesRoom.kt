// Stand-ins for androidx.room.CoroutinesRoom under its R8 names: g.b / g.c run a DAO callable off
// the caller's thread (c can be cancelled), and d_2 is the body of createFlow, which runs the
// query again each time a write reaches one of its tables.
package O1

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import app.data.room.CallableResultSuspend
import app.data.room.CallableSuspend
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
object g {
    /**
     * Ignores db and runs on Dispatchers.IO; Room uses the database's own executors.
     */
    @JvmStatic
    suspend fun b(db: v_2, callable: Callable<*>): Any? =
        withContext(Dispatchers.IO, CallableSuspend(callable, null) as suspend CoroutineScope.() -> Any?)

    @OptIn(DelicateCoroutinesApi::class)
    @JvmStatic
    suspend fun <T> c(db: v_2, signal: CancellationSignal?, callable: Callable<*>): T =
        suspendCancellableCoroutine { cont ->
            val job = GlobalScope.launch(Dispatchers.IO, block = CallableResultSuspend(callable, cont, null) as suspend CoroutineScope.() -> Unit)
            cont.invokeOnCancellation {
                signal?.cancel()
                job.cancel()
            }
        }
}

@Suppress("UNCHECKED_CAST")
class d_2<T>(
    private val db: v_2,
    private val tables: Array<String>,
    private val callable: Callable<*>,
    completion: Continuation<*>?,
) : suspend (FlowCollector<T>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>) {
        val changes = Channel<Unit>(Channel.CONFLATED)
        val observer = Runnable { changes.trySend(Unit) }
        val room = db as RoomDatabase
        room.addObserver(tables, observer)
        try {
            changes.trySend(Unit)
            // Runs on Dispatchers.IO rather than Room's query executor.
            for (change in changes) collector.emit(withContext(Dispatchers.IO) { callable.call() as T })
        } finally {
            room.removeObserver(observer)
        }
    }
}
