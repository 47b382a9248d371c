// Stand-ins for androidx.compose.ui.graphics.vector under R8 names: ImageVector (f_2) and its
// Builder (e_2). A vector keeps its name and its paths' nodes; nothing is drawn.
package q0

open class f_2(@JvmField val name: String, @JvmField val paths: List<List<Any>>) {
    override fun toString() = name
}

/**
 * Only the name and paths are kept; ImageVector.Builder also keeps size, viewport and tint.
 */
open class e_2(
    @JvmField val name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    @JvmField val paths = ArrayList<List<Any>>()

    fun b(): f_2 = f_2(name, paths)

    companion object {
        /** addPath(nodes, fill = brush, fillAlpha, strokeLineJoin, strokeLineMiter). */
        @JvmStatic fun a(builder: e_2, nodes: List<Any>, fill: graphics.BrushPaint?, fillAlpha: Float, join: Int, miter: Float) {
            builder.paths.add(ArrayList(nodes))
        }
    }
}
