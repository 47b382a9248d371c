// Stand-in for foundation's detectTapGestures: it hands the tap handlers to the pointer scope
// until it is cancelled (the tap position is not known: null).
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation

suspend fun PointerInputScope.detectTapGestures(onDoubleTap: ((Any?) -> Unit)? = null, onTap: ((Any?) -> Unit)? = null) {
    // Unlike Compose, reads no pointer events; only stores handlers.
    this.onDoubleTap = onDoubleTap
    this.onTap = onTap
    try {
        awaitCancellation()
    } finally {
        this.onTap = null
        this.onDoubleTap = null
    }
}
