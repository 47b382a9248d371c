// Stand-in for androidx.hilt.work.HiltWorkerFactory: builds workers through the assisted
// factories the application's component holds, by worker class name.
package androidx.hilt.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

class HiltWorkerFactory(private val factories: Map<String, Provider<out WorkerAssistedFactory<*>>>) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        factories[workerClassName]?.get()?.create(appContext, workerParameters)
}
