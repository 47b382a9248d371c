// Stand-in for androidx.compose.ui.unit: Dp and TextUnit values and their dp / sp builders.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) {
    override fun toString() = "$value.dp"
}

@JvmInline
value class TextUnit(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())
val Int.sp: TextUnit get() = TextUnit(toFloat())
val Float.sp: TextUnit get() = TextUnit(this)
val Double.sp: TextUnit get() = TextUnit(toFloat())
