// Stand-in for androidx.compose.ui.text.TextStyle.copy$default under its R8 name.
package L0

import androidx.compose.ui.text.TextStyle

object K {
    /**
     * Returns the style unchanged, ignoring every override, whereas TextStyle.copy applies the
     * given colour, size, weight and the rest.
     */
    @JvmStatic fun a(style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
                     lineHeight: Long, textAlign: Any?, decoration: Any?, mask: Int): TextStyle = style
}
