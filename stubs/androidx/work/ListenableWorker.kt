// Stand-in for androidx.work.ListenableWorker and WorkerParameters: a unit of background work
// built by the worker factory.
package androidx.work

import android.content.Context

class WorkerParameters(val inputData: Data = Data(emptyMap()))

abstract class ListenableWorker(val applicationContext: Context, val workerParams: WorkerParameters) {
    // The outcome of a run (added for the download worker).
    sealed class Result {
        class Success : Result()
        class Failure : Result()
        /**
         * Offers no retry() and no output Data, unlike ListenableWorker.Result.
         */
        companion object {
            fun success(): Result = Success()
            fun failure(): Result = Failure()
        }
    }
}
