// Stand-in for androidx.work.WorkManager: initialised once with the app's configuration (its
// worker factory); unique work is kept by name and cancelling drops it and stops its job.
package androidx.work

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job

class WorkManager private constructor() {
    private val uniqueWork = ConcurrentHashMap<String, Job>()

    /** The configuration given to [initialize]. */
    var configuration: Configuration? = null
        private set

    fun cancelUniqueWork(uniqueWorkName: String) {
        uniqueWork.remove(uniqueWorkName)?.cancel()
    }

    companion object {
        private val instances = java.util.WeakHashMap<Context, WorkManager>()

        /** One WorkManager per application. */
        @JvmStatic
        fun getInstance(context: Context): WorkManager =
            synchronized(instances) { instances.getOrPut(context.applicationContext) { WorkManager() } }

        @JvmStatic
        fun initialize(context: Context, configuration: Configuration) {
            val workManager = getInstance(context)
            check(workManager.configuration == null) { "WorkManager is already initialized." }
            workManager.configuration = configuration
        }
    }
}
