// Stand-in for androidx.compose.ui.graphics.Color: an ARGB colour value (nothing is drawn).
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long) {
    fun copy(alpha: Float): Color = Color(k0.u_2.c(alpha, value))

    companion object {
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Transparent = Color(0x00000000)
        val Unspecified = Color(0x10L)
    }
}

/**
 * ARGB stays in the low 32 bits, whereas Compose shifts it up 32.
 */
fun Color(color: Int): Color = Color(color.toLong() and 0xFFFFFFFFL)

typealias Shape = graphics.ShapeSpec

val RectangleShape: Shape get() = shapes.RectangleShape
