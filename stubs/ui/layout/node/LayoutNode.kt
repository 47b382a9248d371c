// Stand-ins for androidx.compose.ui.node internals under the names RootLayoutNode (the inner node
// coordinator) uses: LayoutNode (G_2) with its node chain (Z_2), layout delegate and measure-pass
// delegate (M), alignment lines (H_2, O_2), NodeCoordinator (e0_2), the lookahead delegate (T_2, t_2),
// the hit-test source (d_2) and result (s_2), the owned layer (j0_2) and the Owner (k0_2, J_2.a).
// Offsets and sizes are packed as in Compose: x or width in the high, y or height in the low 32 bits.
package ui.layout.node

class G_2(@JvmField var s: A0.H_2) {
    @JvmField var f: Any? = null
    @JvmField val z = Z_2()
    @JvmField val A_3 = LayoutNodeLayoutDelegate(this)
    @JvmField var owner: k0_2? = null
    @JvmField var semantics: J0.i_2? = null
    @JvmField var placed = false
    @JvmField val children = T.d_2()

    fun o(): J0.i_2? = semantics
    fun u(): T.d_2 = children
    fun v(): T.d_2 = children
    fun F(): Boolean = placed
    fun m(): List<Any?> = (0 until children.f).map { children.d[it] }
    fun r(): app.support.ViewRegistrar = app.support.ViewRegistrar(this)

    /** Hit-tests this node through its outer coordinator. */
    fun w(position: Long, result: s_2, isTouchEvent: Boolean, isInLayer: Boolean) {
        val outer = z.d as e0_2
        outer.H0(e0_2.L, outer.A0(position, true), result, isTouchEvent, isInLayer)
    }

    fun j(canvas: k0.r_2, layer: n0.b_2?) = (z.d as e0_2).P0(canvas, layer)
}

/** The node's chain of coordinators: d is the outermost. */
class Z_2 {
    @JvmField var d: Any? = null
}

class LayoutNodeLayoutDelegate(node: G_2) {
    @JvmField val r = M(node)
}

/** The measure pass: o is whether the parent measured it, n its usage state. */
class M(private val node: G_2) {
    @JvmField var o = false
    @JvmField var n = 0
    @JvmField val w = H_2()
    @JvmField val I = O_2()

    fun r(): e0_2 = node.z.d as e0_2
    fun l0() { node.placed = true }
    fun C() { w.f = false; w.g = false }
}

/** Alignment lines: the dirty flags and the values found (i). */
class H_2 {
    @JvmField var b = false
    @JvmField var f = false
    @JvmField var g = false
    @JvmField val i = HashMap<Any?, Int>()
}

class O_2 {
    @JvmField var c = 0
    @JvmField var e = false
    @JvmField var f = false
}

open class T_2

/** The lookahead delegate of a coordinator: alignment lines found in the lookahead pass. */
class t_2(@JvmField val coordinator: e0_2) : T_2() {
    @JvmField val alignmentLines = HashMap<A0.n_2, Int>()

    fun e0(line: A0.n_2): Int = alignmentLines[line] ?: Int.MIN_VALUE
}

/** The source of a hit test: d is its mode (1 tests every node). */
class d_2(@JvmField val d: Int)

/** A hit test's result: the depth (f), its saved bound (g), whether to go on past a hit (h), and c() the best distance so far. */
class s_2 {
    @JvmField var f = 0
    @JvmField var g = 0
    @JvmField var h = false
    @JvmField var best: Long = (java.lang.Float.floatToRawIntBits(Float.POSITIVE_INFINITY).toLong() shl 32)

    fun c(): Long = best
}

interface j0_2 {
    fun l(position: Long): Boolean
}

interface k0_2

object J_2 {
    @JvmStatic fun a(node: G_2): k0_2 = checkNotNull(node.owner) { "LayoutNode is not attached to an owner" }
}

abstract class e0_2(@JvmField val o: G_2) : A0.P_2(), A0.J_2 {
    @JvmField var G: j0_2? = null
    @JvmField var s = false
    @JvmField var j = false
    @JvmField var k = false
    @JvmField var position = 0L
    @JvmField var zIndex = 0f
    @JvmField var constraints = 0L
    @JvmField var minimumTouchTarget = 0L
    @JvmField var measureResult: A0.I_2? = null
    @JvmField var layerBlock: Function1<*, *>? = null

    abstract fun B0(): T_2?
    abstract fun D0(): d0.p_2
    abstract fun I0(source: d_2, position: Long, result: s_2, isTouchEvent: Boolean, isInLayer: Boolean)
    abstract fun P0(canvas: k0.r_2, layer: n0.b_2?)
    abstract fun Q(width: Int): Int
    abstract fun S(width: Int): Int
    abstract fun W(height: Int): Int
    abstract fun e(width: Int): Int
    abstract fun b(constraints: Long): A0.P_2
    abstract fun b0(position: Long, zIndex: Float, layerBlock: Function1<*, *>?)
    abstract fun e0(line: A0.n_2): Int
    abstract fun y0()

    fun C0(): Long = minimumTouchTarget

    /** The squared distance from the pointer to the bounds, when the touch target is larger than them. */
    fun u0(pointer: Long, touchTarget: Long): Float {
        val w = (measuredSize shr 32).toInt().toFloat()
        val h = measuredSize.toInt().toFloat()
        if (x(touchTarget) <= w && y(touchTarget) <= h) return Float.POSITIVE_INFINITY
        // Unlike Compose, which gives infinity when the pointer lies beyond the padding the touch
        // target adds, any distance is returned here.
        val dx = maxOf(0f, -x(pointer), x(pointer) - w)
        val dy = maxOf(0f, -y(pointer), y(pointer) - h)
        return dx * dx + dy * dy
    }

    /** A position in the parent made relative to this coordinator. */
    fun A0(parentPosition: Long, includeMotionFrameOfReference: Boolean): Long =
        pack(x(parentPosition) - (position shr 32).toInt(), y(parentPosition) - position.toInt())

    /**
     * Forwards straight to I0, without the layer-bounds and pointer-input node checks that
     * Compose's hitTest makes first.
     */
    fun H0(source: d_2, position: Long, result: s_2, isTouchEvent: Boolean, isInLayer: Boolean) =
        I0(source, position, result, isTouchEvent, isInLayer)

    fun d0(constraints: Long) { this.constraints = constraints }
    fun S0(result: A0.I_2) { measureResult = result }
    fun N0() { o.A_3.r.n = 0 }
    fun Q0(position: Long, zIndex: Float, layerBlock: Function1<*, *>?) {
        this.position = position
        this.zIndex = zIndex
        this.layerBlock = layerBlock
    }
    fun O0() { o.placed = true }
    /** Draws the bounds outline; the stand-in draws no pixels. */
    fun w0(canvas: k0.r_2, paint: S3.X_2) {}

    companion object {
        @JvmField val L = d_2(0)

        private fun x(packed: Long) = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
        private fun y(packed: Long) = java.lang.Float.intBitsToFloat(packed.toInt())
        private fun pack(x: Float, y: Float) =
            (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
    }
}
