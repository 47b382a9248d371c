// Stand-in for Density's default conversions (Density.DefaultImpls / FontScaling). Sizes are two
// floats packed in a long (width high, height low); a TextUnit is its sp value's float bits.
package unitconv

import units.Density

object DensityConversions {
    private fun pack(a: Float, b: Float): Long =
        (java.lang.Float.floatToRawIntBits(a).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(b).toLong() and 0xFFFFFFFFL)

    private fun first(packed: Long) = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())
    private fun second(packed: Long) = java.lang.Float.intBitsToFloat(packed.toInt())
    private fun sp(packed: Long) = java.lang.Float.intBitsToFloat(packed.toInt())

    /** DpSize to Size in pixels. */
    @JvmStatic fun dpToSize(dp: Long, d: Density): Long = pack(first(dp) * d.density, second(dp) * d.density)

    /** Size in pixels to DpSize. */
    @JvmStatic fun rectToDpRect(size: Long, d: Density): Long = pack(first(size) / d.density, second(size) / d.density)

    @JvmStatic fun dpToSp(dp: Float, d: Density): Long = java.lang.Float.floatToRawIntBits(dp / d.fontScale).toLong()

    @JvmStatic fun dpToPx(dp: Float, d: Density): Int {
        val px = dp * d.density
        return if (px.isInfinite()) Int.MAX_VALUE else Math.round(px)
    }

    /**
     * No unit check here; Compose throws when a TextUnit that is not sp is converted.
     */
    @JvmStatic fun spToDp(sp: Long, d: Density): Float = sp(sp) * d.fontScale

    @JvmStatic fun spToSp(sp: Long, d: Density): Float = sp(sp) * d.fontScale * d.density
}
