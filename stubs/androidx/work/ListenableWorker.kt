// Stand-in for androidx.work.ListenableWorker and WorkerParameters: a unit of background work
// built by the worker factory.
package androidx.work

import android.content.Context

class WorkerParameters

abstract class ListenableWorker(val applicationContext: Context, val workerParams: WorkerParameters)
