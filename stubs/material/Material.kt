// Stand-in names for material3 called from Java: Text, Icon, Button (the same shapes as O.P2.b,
// O.u0_2.a and O.E0.b), ColorScheme (Colors.java, the same object as O.X_2) and LocalColorScheme
// (LocalColors.colors, the same local as O.Z_2.a).
package material

import androidx.compose.ui.Modifier

object LocalColors {
    @JvmField val colors = O.Z_2.a
}

object Text {
    /**
     * Passes null for the font style, font family, decoration, alignment and layout callback, so
     * they are ignored; material3's Text applies them.
     */
    @JvmStatic fun render(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?,
        changed: Int, changed1: Int, mask: Int,
    ) = O.P2.b(text, modifier, color, fontSize, null, fontWeight as? androidx.compose.ui.text.font.FontWeight, null, letterSpacing,
        null, null, lineHeight, overflow, softWrap, maxLines, minLines, null, style as? androidx.compose.ui.text.TextStyle,
        composer, changed, changed1, mask)
}

object Icon {
    @JvmStatic fun render(icon: q0.f_2, description: String?, modifier: Modifier?, tint: Long, composer: Any?, changed: Int, mask: Int) =
        O.u0_2.a(icon, description, modifier, tint, composer, changed, mask)
}

object Button {
    @JvmStatic fun render(
        onClick: Any, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Any, composer: Any?, changed: Int, mask: Int,
    ) = O.E0.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, mask)
}
