// Stand-in for an R8 name of kotlin.text.StringsKt: isBlank (L0).
package M3

object s_2 {
    @JvmStatic
    fun L0(text: CharSequence): Boolean = text.isBlank()
}
