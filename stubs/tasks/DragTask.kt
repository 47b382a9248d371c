// Stand-in for the block a scrollable's drag hands to scroll(): runs the drag action with the
// draggable target as its scope.
package tasks

class DragTask(val target: Any?, val action: gestures.DragAction?, val completion: gestures.DragContinuation?) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = action?.invoke(target, continuation)
}
