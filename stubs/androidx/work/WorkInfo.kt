// Stand-in for androidx.work.WorkInfo: the states a work item goes through.
package androidx.work

class WorkInfo {
    enum class State { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }
}
