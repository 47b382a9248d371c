/*
 * Keeps one pending timeout Runnable per token and posts it on a Handler taken from
 * runnableScheduler, to fire after 90 minutes. Map access is guarded by lock, while posting and
 * unposting happen outside it.
 */
package app.scheduler

import B.y_2
import H.v_2
import O1.C_2
import Z1.k_2
import android.os.Handler
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class TokenScheduler(
    val runnableScheduler: y_2,
    val workLauncher: v_2
) {
    val timeoutMillis = TimeUnit.MINUTES.toMillis(90)
    val lock = Any()
    val pendingRunnables = LinkedHashMap<k_2, Runnable>()

    // Posts a timeout for the token; cancel() removes it before it runs.
    fun schedule(token: k_2) {
        val runnable = C_2(this, token, 3)
        synchronized(lock) {
            // Scheduling the same token again replaces its map entry, so cancel only unposts the
            // newest runnable.
            pendingRunnables[token] = runnable
        }
        (runnableScheduler.d as Handler).postDelayed(runnable, timeoutMillis)
    }

    fun cancel(token: k_2) {
        val runnable: Runnable?
        synchronized(lock) {
            runnable = pendingRunnables.remove(token)
        }
        runnable?.let {
            (runnableScheduler.d as Handler).removeCallbacks(it)
        }
    }
}
