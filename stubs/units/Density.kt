// Stand-in name for androidx.compose.ui.unit.Density with the member names its implementer uses
// (toDpFromPx = toDp(Int), toSizeFromDp = DpSize.toSize, toDpRect = Size.toDpSize, ...).
package units

interface Density {
    val density: Float
    val fontScale: Float

    fun toDpFromPx(px: Int): Float
    fun toDpFromFloat(px: Float): Float
    fun toSizeFromDp(dp: Long): Long
    fun toDpRect(rect: Long): Long
    fun toSpFromDp(dp: Float): Long
    fun roundToPx(dp: Float): Int
    fun toDpFromSp(sp: Long): Float
    fun toSpFromSp(sp: Long): Float
    fun toPxFromDp(dp: Float): Float
}
