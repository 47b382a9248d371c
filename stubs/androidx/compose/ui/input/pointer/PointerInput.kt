// Stand-in for androidx.compose.ui.input.pointer.pointerInput: a composed element that runs its
// block on a remembered PointerInputScope for as long as it stays (again when the key changes),
// and gives its node the tap and double tap the block registered.
package androidx.compose.ui.input.pointer

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SemanticsElement
import androidx.compose.runtime.UiNode
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    then(ui.ComposedModifier(PointerInputFactory(key1, block)))

private class PointerInputFactory(val key1: Any?, val block: suspend PointerInputScope.() -> Unit) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        val scope = remember(key1) { PointerInputScope() }
        LaunchedEffect(key1) { scope.block() }
        return PointerInputElement(scope)
    }
}

private class PointerInputElement(val scope: PointerInputScope) : Modifier, SemanticsElement {
    override fun applyTo(node: UiNode) {
        // Handlers get null here where Compose passes the tap's Offset, and the node takes a click
        // and a double tap even when the block registered neither.
        node.onClick = { scope.onTap?.invoke(null) }
        node.onDoubleClick = { scope.onDoubleTap?.invoke(null) }
    }
}
