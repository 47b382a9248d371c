// Stand-in for androidx.compose.foundation's public modifiers and values: clickable (through the
// same composed element as the tree's a_2.e), background, BorderStroke and ScrollState.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The modifier as a chain the Java-side helpers take (the empty modifier is the empty chain). */
internal fun Modifier.chain(): Modifier = this as? Modifier ?: Modifier

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    a_2.e(chain(), enabled, onClickLabel, onClick, 0)

fun Modifier.background(color: Color, shape: graphics.ShapeSpec = graphics.ColorUtils.defaultShape): Modifier =
    a_2.b(chain(), color.value, shape)

class BorderStroke(val width: Dp, val color: Color)

class ScrollState(initial: Int = 0) {
    // A plain field: writes trigger no recomposition, unlike Compose, where value is read-only
    // state.
    var value: Int = initial
}
