// Stand-in for androidx.work's request side: Data (workDataOf), OneTimeWorkRequest and its
// builder, ExistingWorkPolicy, and CoroutineWorker, whose doWork WorkManager runs.
package androidx.work

import android.content.Context

class Data(private val values: Map<String, Any?>) {
    fun getString(key: String): String? = values[key] as? String
}

/**
 * Takes any value; WorkManager's workDataOf throws IllegalArgumentException for types Data cannot
 * hold.
 */
fun workDataOf(vararg pairs: Pair<String, Any?>): Data = Data(mapOf(*pairs))

class OneTimeWorkRequest(val workerClass: Class<out ListenableWorker>, val inputData: Data, val tags: Set<String>)

class OneTimeWorkRequestBuilder(private val workerClass: Class<out ListenableWorker>) {
    private var inputData = Data(emptyMap())
    private val tags = mutableSetOf<String>()
    fun setInputData(data: Data) = apply { inputData = data }
    fun addTag(tag: String) = apply { tags += tag }
    fun build() = OneTimeWorkRequest(workerClass, inputData, tags)
}

inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder() = OneTimeWorkRequestBuilder(W::class.java)

enum class ExistingWorkPolicy { REPLACE, KEEP, APPEND }

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    val inputData: Data get() = workerParams.inputData
    abstract suspend fun doWork(): Result
}
