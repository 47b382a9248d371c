// Stand-in for Compose geometry's Offset.isFinite under the name RootLayoutNode calls: whether both
// coordinates of a packed offset (x in the high, y in the low 32 bits) are finite.
package L4

object ClearContent {
    @JvmStatic
    fun H(packedOffset: Long): Boolean =
        java.lang.Float.intBitsToFloat((packedOffset shr 32).toInt()).isFinite() && java.lang.Float.intBitsToFloat(packedOffset.toInt()).isFinite()
}
