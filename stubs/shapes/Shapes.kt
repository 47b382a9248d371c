// Stand-in names for Compose shapes: RectangleShape (of type DefaultShape), rounded corners and
// the circle. Nothing is drawn; a shape only says its form.
package shapes

interface DefaultShape : graphics.ShapeSpec

object RectangleShape : DefaultShape

data class RoundedShape(val topStart: Float, val topEnd: Float, val bottomEnd: Float, val bottomStart: Float) : graphics.ShapeSpec {
    constructor(all: Float) : this(all, all, all, all)
}
