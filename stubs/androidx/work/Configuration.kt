// Stand-in for androidx.work.Configuration and WorkerFactory: the configuration WorkManager is
// initialised with, carrying the factory that builds workers by class name.
package androidx.work

import android.content.Context

abstract class WorkerFactory {
    abstract fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker?
}

class Configuration(builder: Builder) {
    /**
     * Null when unset; WorkManager's configuration falls back to a default factory.
     */
    val workerFactory: WorkerFactory? = builder.workerFactory

    class Builder {
        var workerFactory: WorkerFactory? = null
    }
}
