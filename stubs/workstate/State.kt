// Stand-in for androidx.work.WorkInfo.State.
package workstate

enum class State { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }
