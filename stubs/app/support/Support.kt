// Stand-ins for library types the merged app.support holders use: WorkManager's WorkGenerationalId
// (WorkId) and Compose foundation's scrollable state (ScrollHandler).
package app.support

data class WorkId(val workSpecId: String, val generation: Int)

interface ScrollHandler {
    fun scroll(priority: mutation.Priority, block: tasks.DragTask, continuation: gestures.DragContinuation?): Any?
}
