// Stand-in for RoundedCornerShapeKt under its R8 name: CircleShape (a) and RoundedCornerShape(dp).
package E

object e_2 {
    @JvmField val a: graphics.ShapeSpec = shapes.RoundedShape(50f)

    @JvmStatic fun a(radius: Float): graphics.ShapeSpec = shapes.RoundedShape(radius)
}
