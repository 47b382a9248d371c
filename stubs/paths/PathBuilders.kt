// Stand-in for an outlined helper: PathBuilder().moveTo(x, y).
package paths

object PathBuilders {
    @JvmStatic fun startPath(x: Float, y: Float): runtime.PathBuilder = runtime.PathBuilder(2).also { it.moveTo(x, y) }
}
