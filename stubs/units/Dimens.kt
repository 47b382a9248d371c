// Stand-in name for TextUnitKt.getSp called from Java (the same packed value as K3.v_2.H).
package units

object Dimens {
    @JvmStatic fun sp(value: Int): Long = K3.v_2.H(value)
}
