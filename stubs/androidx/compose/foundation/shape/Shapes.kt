// Stand-in for androidx.compose.foundation.shape: rounded-corner and circle shapes (nothing is drawn).
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

fun RoundedCornerShape(size: Dp): graphics.ShapeSpec = shapes.RoundedShape(size.value)

fun RoundedCornerShape(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f)): graphics.ShapeSpec =
    shapes.RoundedShape(topStart.value, topEnd.value, bottomEnd.value, bottomStart.value)

val CircleShape: graphics.ShapeSpec = shapes.RoundedShape(50f)
