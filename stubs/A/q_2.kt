// Stand-in for an R8 outline: PathBuilder().moveTo(x, y).
package A

object q_2 {
    @JvmStatic fun q(x: Float, y: Float): R.Q0_2 = R.Q0_2(2).also { it.i(x, y) }
}
