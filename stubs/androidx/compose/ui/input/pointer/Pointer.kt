// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope: it keeps the tap handlers that
// detectTapGestures gives it, for whoever delivers taps.
package androidx.compose.ui.input.pointer

/**
 * A class holding two handlers in this stub, unlike Compose, where PointerInputScope is an
 * interface for reading raw pointer events.
 */
class PointerInputScope {
    var onTap: ((Any?) -> Unit)? = null
    var onDoubleTap: ((Any?) -> Unit)? = null
}
