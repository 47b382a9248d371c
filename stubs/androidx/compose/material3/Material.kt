// Stand-in for material3 (Surface, buttons, Icon, text fields, menu items, app bar, badge,
// progress indicators, dividers, MaterialTheme): each emits an element of the tree with what a
// person sees and can do (text, description, click, enabled, a field's value and change
// callback) and runs its content slots inside it. Colours, shapes and sizes are accepted and
// dropped. The R8 names in package O and the invented ones in package material call these too.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.UiNode
import androidx.compose.runtime.emitNode
import androidx.compose.runtime.invokeContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

typealias ColorScheme = O.X_2

typealias Typography = O.S2_2

object MaterialTheme {
    val colorScheme: ColorScheme get() = O.Z_2.a.current as O.X_2
    val typography: Typography get() = O.T2_2.a.current as O.S2_2
}

internal fun emitIcon(icon: ImageVector, description: String?, modifier: Modifier?) {
    emitNode(UiNode("Icon ${icon.name}").also { it.contentDescription = description }, modifier)
}

internal fun emitClickable(kind: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, content: Any?, vararg receivers: Any?) {
    emitNode(UiNode(kind).also { it.onClick = onClick; it.enabled = enabled }, modifier, content, *receivers)
}

/** A text field: its value and change callback, with its slots (label, placeholder, icons) inside. */
internal fun emitTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, vararg slots: Any?) {
    val node = UiNode("TextField").also {
        it.value = value
        it.onValueChange = onValueChange
        it.enabled = enabled
    }
    emitNode(node, modifier, { slots.forEach { if (it != null) invokeContent(it) } })
}

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    emitIcon(imageVector, contentDescription, modifier)

fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    color: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = Dp(0f),
    shadowElevation: Dp = Dp(0f),
    border: BorderStroke? = null,
    content: () -> Unit,
) {
    emitNode(UiNode("Surface"), modifier, content)
}

fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    content: RowScope.() -> Unit,
) = emitClickable("Button", onClick, modifier, enabled, content, RowScope)

fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    content: RowScope.() -> Unit,
) = emitClickable("TextButton", onClick, modifier, enabled, content, RowScope)

/** [content] is a composable lambda in either form. */
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: Any) =
    emitClickable("IconButton", onClick, modifier, enabled, content)

/** [text] and the icons are composable lambdas in either form. */
fun DropdownMenuItem(
    text: Any,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Any? = null,
    trailingIcon: Any? = null,
    enabled: Boolean = true,
) = emitClickable("MenuItem", onClick, modifier, enabled, { listOf(leadingIcon, text, trailingIcon).forEach { if (it != null) invokeContent(it) } })

/**
 * textStyle, singleLine and shape are taken and then dropped, so nothing is styled or limited to
 * one line.
 */
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = TextStyle.Default,
    label: (() -> Unit)? = null,
    placeholder: (() -> Unit)? = null,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    singleLine: Boolean = false,
    shape: Shape? = null,
) = emitTextField(value, onValueChange, modifier, enabled, label, if (value.isEmpty()) placeholder else null, leadingIcon, trailingIcon)

fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = Dp(4f)) {
    emitNode(UiNode("ProgressIndicator"), modifier)
}

fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) {
    emitNode(UiNode("Divider"), modifier)
}
