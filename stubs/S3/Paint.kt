// Stand-in for androidx.compose.ui.graphics.Paint under its R8 name: keeps colour, stroke width and
// style (nothing is drawn).
package S3

class X_2 {
    var color = 0L
    var strokeWidth = 0f
    var style = 0

    fun e(color: Long) { this.color = color }
    fun k(width: Float) { strokeWidth = width }
    fun l(style: Int) { this.style = style }
}
