// Stand-in for TextUnitKt.getSp under an R8 name: the sp value packed into a long.
package K3

object v_2 {
    /**
     * Compose's getSp also packs the sp unit type into the high 32 bits; this packs the float bits
     * alone.
     */
    @JvmStatic fun H(sp: Int): Long = java.lang.Float.floatToRawIntBits(sp.toFloat()).toLong()
}
