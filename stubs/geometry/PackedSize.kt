// Stand-in for a boxed androidx.compose.ui.unit.IntSize (width and height packed in a long).
package geometry

class PackedSize(val packed: Long)
