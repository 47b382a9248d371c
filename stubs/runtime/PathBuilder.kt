// Stand-in name for androidx.compose.ui.graphics.vector.PathBuilder with readable members and the
// node list as the field nodes (see R.Q0_2).
package runtime

class PathBuilder(classId: Int) : R.Q0_2(classId) {
    @JvmField val nodes: List<Any> = d

    fun moveTo(x: Float, y: Float) = i(x, y)
    fun lineTo(x: Float, y: Float) = g(x, y)
    fun lineToRelative(dx: Float, dy: Float) = h(dx, dy)
    fun horizontalLineTo(x: Float) = node('H', x)
    fun horizontalLineToRelative(dx: Float) = f(dx)
    fun verticalLineTo(y: Float) = node('V', y)
    fun verticalLineToRelative(dy: Float) = n(dy)
    fun curveToRelative(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = d(x1, y1, x2, y2, x3, y3)
    fun reflectiveCurveToRelative(x1: Float, y1: Float, x2: Float, y2: Float) = k(x1, y1, x2, y2)
    fun close() = b()
}
