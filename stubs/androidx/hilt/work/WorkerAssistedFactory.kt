// Stand-in for androidx.hilt.work.WorkerAssistedFactory: builds one worker class with its
// injected dependencies.
package androidx.hilt.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface WorkerAssistedFactory<T : ListenableWorker> {
    fun create(appContext: Context, parameters: WorkerParameters): T
}
