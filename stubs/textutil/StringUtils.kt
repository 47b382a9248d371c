// Stand-in name for kotlin.text isBlank.
package textutil

object StringUtils {
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
