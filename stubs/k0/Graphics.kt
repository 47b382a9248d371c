// Stand-ins for androidx.compose.ui.graphics under R8 names: Color companion constants and copy
// (u_2), Color(long) and Paint() (M), SolidColor (U_2), Canvas (r_2), and the outlined node-setter
// and weight helpers (K). Colours are ARGB longs; nothing is drawn.
package k0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object u_2 {
    @JvmField val b: Long = 0xFF000000L
    @JvmField val c: Long = 0xFFFFFFFFL
    @JvmField val d: Long = 0xFFFF0000L
    @JvmField val f: Long = 0L
    @JvmField val g: Long = 0x10L

    /** color.copy(alpha = alpha). */
    @JvmStatic fun c(alpha: Float, color: Long): Long = ((alpha * 255f + 0.5f).toLong() shl 24) or (color and 0xFFFFFFL)
}

object M {
    /**
     * Returns the ARGB value unchanged; Compose's Color(Long) moves the ARGB bits into the high 32
     * bits of its value.
     */
    @JvmStatic fun d(argb: Long): Long = argb

    @JvmStatic fun g(): S3.X_2 = S3.X_2()
}

open class U_2(@JvmField val color: Long) : graphics.BrushPaint

interface r_2

object K {
    /** Sets the composite key hash on the node being built. */
    @JvmStatic fun D(hash: Int, composer: Composer, value: Int, setter: Function2<Any?, Any?, Any?>) = R.d_2.U(setter, composer, value)

    /** Modifier.weight(1f) in a Row. */
    @JvmStatic fun K(scope: Any?): Modifier = androidx.compose.foundation.layout.LayoutModifier("weight")
}
