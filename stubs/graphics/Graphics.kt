// Stand-in names for androidx.compose.ui.graphics: Brush (BrushPaint), SolidColor, Shape
// (ShapeSpec), Color(long) and RectangleShape (ColorUtils), colour constants (ColorValues).
package graphics

interface BrushPaint

interface ShapeSpec

class SolidColor(color: Long) : k0.U_2(color)

object ColorUtils {
    @JvmField val defaultShape: shapes.DefaultShape = shapes.RectangleShape

    @JvmStatic fun color(argb: Long): Long = k0.M.d(argb)
}

object ColorValues {
    @JvmField val black: Long = k0.u_2.b
    @JvmField val iconTint: Long = k0.u_2.c
}
