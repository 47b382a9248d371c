// Stand-ins for Compose foundation's drag internals: the draggable state (DragTarget), its drag
// block (DragAction, called with the drag scope and a continuation) and that continuation.
package gestures

typealias DragAction = (Any?, Any?) -> Any?
typealias DragContinuation = kotlin.coroutines.Continuation<Any?>

interface DragTarget {
    fun drag(action: DragAction?, continuation: DragContinuation?): Any?
}
