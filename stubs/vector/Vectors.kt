// Stand-in names for androidx.compose.ui.graphics.vector: ImageVector (ComposableTitle) and its
// Builder (ImageVectorBuilder).
package vector

class ComposableTitle(name: String, paths: List<List<Any>>) : q0.f_2(name, paths)

class ImageVectorBuilder(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int,
) : q0.e_2(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults) {
    fun build(): ComposableTitle = ComposableTitle(name, paths)

    companion object {
        @JvmStatic fun addPath(builder: ImageVectorBuilder, nodes: List<Any>, fill: graphics.SolidColor, fillAlpha: Float, join: Int, miter: Float) =
            q0.e_2.a(builder, nodes, fill, fillAlpha, join, miter)
    }
}
