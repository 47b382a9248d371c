// Stand-in for androidx.compose.ui.text: TextStyle, FontWeight, FontFamily, TextAlign and
// TextOverflow as plain values (no text is measured or drawn).
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit(Float.NaN),
    val fontWeight: FontWeight? = null,
    val fontFamily: androidx.compose.ui.text.font.FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit(Float.NaN),
    val lineHeight: TextUnit = TextUnit(Float.NaN),
) {
    companion object {
        val Default = TextStyle()
    }
}
