// Stand-in for androidx.work.WorkManager, so far cancelUniqueWork: unique work is kept by name and
// cancelling drops it and stops its job.
package androidx.work

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job

class WorkManager private constructor() {
    private val uniqueWork = ConcurrentHashMap<String, Job>()

    fun cancelUniqueWork(uniqueWorkName: String) {
        uniqueWork.remove(uniqueWorkName)?.cancel()
    }

    companion object {
        private val instance = WorkManager()

        @JvmStatic
        fun getInstance(context: Context): WorkManager = instance
    }
}
