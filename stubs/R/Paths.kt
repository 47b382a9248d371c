// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under its R8 name: it records path
// commands (SVG letters with their arguments) in the node list d.
package R

open class Q0_2(classId: Int) {
    @JvmField val d = ArrayList<Any>()

    /**
     * Stores each node as a letter-and-floats list, not a Compose PathNode.
     */
    protected fun node(command: Char, vararg args: Float): Q0_2 = apply { d.add(listOf(command) + args.toList()) }

    fun i(x: Float, y: Float) = node('M', x, y)
    fun g(x: Float, y: Float) = node('L', x, y)
    fun h(dx: Float, dy: Float) = node('l', dx, dy)
    fun f(dx: Float) = node('h', dx)
    fun n(dy: Float) = node('v', dy)
    fun c(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = node('C', x1, y1, x2, y2, x3, y3)
    fun d(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = node('c', x1, y1, x2, y2, x3, y3)
    fun k(x1: Float, y1: Float, x2: Float, y2: Float) = node('s', x1, y1, x2, y2)
    fun b() = node('Z')
}
