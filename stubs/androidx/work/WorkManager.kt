// Stand-in for androidx.work.WorkManager: initialised once with the app's configuration (its
// worker factory); unique work is kept by name and cancelling drops it and stops its job.
package androidx.work

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class WorkManager private constructor(private val context: Context) {
    private val uniqueWork = ConcurrentHashMap<String, Job>()

    /** The configuration given to [initialize]. */
    var configuration: Configuration? = null
        private set

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Builds the worker through the configured factory (else by its (Context, WorkerParameters)
     *  constructor) and runs it; with KEEP, a name whose work still runs is left alone. */
    fun enqueueUniqueWork(uniqueWorkName: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
        synchronized(uniqueWork) {
            // APPEND starts a second job beside a running one; WorkManager's APPEND runs the new
            // work after the old work.
            if (policy == ExistingWorkPolicy.KEEP && uniqueWork[uniqueWorkName]?.isActive == true) return
            if (policy == ExistingWorkPolicy.REPLACE) uniqueWork.remove(uniqueWorkName)?.cancel()
            val parameters = WorkerParameters(request.inputData)
            val worker = configuration?.workerFactory?.createWorker(context, request.workerClass.name, parameters)
                ?: request.workerClass.getConstructor(Context::class.java, WorkerParameters::class.java).newInstance(context, parameters)
            // Runs at once, only as a CoroutineWorker, with nothing persisted; WorkManager stores
            // requests and runs any ListenableWorker.
            val job = scope.launch { (worker as CoroutineWorker).doWork() }
            uniqueWork[uniqueWorkName] = job
            job.invokeOnCompletion { uniqueWork.remove(uniqueWorkName, job) }
        }
    }

    fun cancelUniqueWork(uniqueWorkName: String) {
        uniqueWork.remove(uniqueWorkName)?.cancel()
    }

    companion object {
        private val instances = java.util.WeakHashMap<Context, WorkManager>()

        /** One WorkManager per application. */
        @JvmStatic
        fun getInstance(context: Context): WorkManager =
            synchronized(instances) { instances.getOrPut(context.applicationContext) { WorkManager(context.applicationContext) } }

        @JvmStatic
        fun initialize(context: Context, configuration: Configuration) {
            val workManager = getInstance(context)
            check(workManager.configuration == null) { "WorkManager is already initialized." }
            workManager.configuration = configuration
        }
    }
}
