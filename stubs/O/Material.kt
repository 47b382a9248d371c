// Stand-ins for material3 under R8 names, with their R8 argument orders and default masks (bit i
// set = argument i left at its default): Text (P2.b), Icon (u0_2.a), Surface (B2_2.a), IconButton,
// TextButton, Button and MaterialTheme's getters (E0), TextField (L2_2.a), OutlinedTextField
// (t1.a), TopAppBar (v_2.b) and its colours (R2_2), Badge (y_2.a), LinearProgressIndicator
// (F1_2.c), DropdownMenuItem (m_2.b), ColorScheme (X_2) with LocalColorScheme and fromToken (Z_2),
// Typography (S2_2) with LocalTypography (T2_2) and TextFieldColors (C2_2).
package O

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.emitClickable
import androidx.compose.material3.emitIcon
import androidx.compose.material3.emitTextField
import androidx.compose.runtime.UiNode
import androidx.compose.runtime.emitNode
import androidx.compose.runtime.invokeContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

private fun Int.default(index: Int) = this and (1 shl index) != 0

@Suppress("UNCHECKED_CAST")
private fun Any.asAction(): () -> Unit = { (this as Function0<Any?>).invoke() }

/** ColorScheme: primary a, background n, surface p, onSurface q, surfaceVariant r, onSurfaceVariant s, error w, outline A. */
open class X_2 {
    @JvmField var a = 0xFF6750A4L
    @JvmField var n = 0xFFFEF7FFL
    @JvmField var p = 0xFFFEF7FFL
    @JvmField var q = 0xFF1D1B20L
    @JvmField var r = 0xFFE7E0ECL
    @JvmField var s = 0xFF49454FL
    @JvmField var w = 0xFFB3261EL
    @JvmField var A = 0xFF79747EL
    @JvmField var U: C2_2? = null

    val primary get() = Color(a)
    val background get() = Color(n)
    val surface get() = Color(p)
    val onSurface get() = Color(q)
    val surfaceVariant get() = Color(r)
    val onSurfaceVariant get() = Color(s)
    val error get() = Color(w)
    val outline get() = Color(A)
}

object Z_2 {
    @JvmField val a = runtime.StaticLocal { material.Colors() }

    /** The colour of a ColorSchemeKeyTokens entry, passed as ordinal + 1. */
    @JvmStatic fun c(scheme: X_2, token: Int): Long = when (token) {
        // Only four tokens get their own colour here; any other token gives surfaceVariant's,
        // where material3 maps every token to its own scheme colour.
        2 -> scheme.w
        18 -> scheme.q
        19 -> scheme.s
        26 -> scheme.a
        else -> scheme.r
    }
}

/** Typography: displayLarge a ... labelSmall o, in declaration order. */
class S2_2 {
    @JvmField val a = TextStyle(); @JvmField val b = TextStyle(); @JvmField val c = TextStyle()
    @JvmField val d = TextStyle(); @JvmField val e = TextStyle(); @JvmField val f = TextStyle()
    @JvmField val g = TextStyle(); @JvmField val h = TextStyle(); @JvmField val i = TextStyle()
    @JvmField val j = TextStyle(); @JvmField val k = TextStyle(); @JvmField val l = TextStyle()
    @JvmField val m = TextStyle(); @JvmField val n = TextStyle(); @JvmField val o = TextStyle()

    val displaySmall get() = c
    val titleMedium get() = h
    val titleSmall get() = i
    val bodyLarge get() = j
    val bodyMedium get() = k
    val bodySmall get() = l
    val labelMedium get() = n
}

object T2_2 {
    @JvmField val a = runtime.StaticLocal { S2_2() }
}

/** TextFieldColors: its colours in constructor order; a(...) copies it, keeping Unspecified and null slots. */
class C2_2(vararg val colors: Any?) {
    fun a(vararg overrides: Any?): C2_2 =
        C2_2(*Array(colors.size) { i -> overrides.getOrNull(i)?.takeIf { it != k0.u_2.g } ?: colors[i] })
}

object P2 {
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: Any?, letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Any?,
        changed: Int, changed1: Int, mask: Int,
    ) {
        // Only the text and modifier reach the node; colour, size, weight, style, line limits and
        // the rest are ignored here, while material3 Text applies them.
        emitNode(UiNode("Text").also { it.text = text }, modifier)
    }

    /** The source form, with named arguments. */
    fun b(text: String, modifier: Modifier? = null, fontSize: Long = 0L, fontWeight: FontWeight? = null) {
        emitNode(UiNode("Text").also { it.text = text }, modifier)
    }
}

object u0_2 {
    /**
     * The tint is ignored here; material3 Icon applies it.
     */
    @JvmStatic fun a(icon: q0.f_2, description: String?, modifier: Modifier?, tint: Long, composer: Any?, changed: Int, mask: Int) =
        emitIcon(icon, description, modifier)
}

object B2_2 {
    @JvmStatic fun a(
        modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Any, composer: Any?, changed: Int, mask: Int,
    ) {
        // Colour, shape, elevation and border are ignored here; material3 Surface draws them.
        emitNode(UiNode("Surface"), modifier, content)
    }
}

/**
 * The buttons here drop colours, shape, elevation, border and padding, which material3 applies.
 */
object E0 {
    /** IconButton. */
    @JvmStatic fun e(onClick: Any, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, composer: Any?, changed: Int, mask: Int) =
        emitClickable("IconButton", onClick.asAction(), modifier, mask.default(2) || enabled, content)

    /** TextButton. */
    @JvmStatic fun h(
        onClick: Any, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Any, composer: Any?, changed: Int, mask: Int,
    ) = emitClickable("TextButton", onClick.asAction(), modifier, mask.default(2) || enabled, content, RowScope)

    /** Button. */
    @JvmStatic fun b(
        onClick: Any, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Any, composer: Any?, changed: Int, mask: Int,
    ) = emitClickable("Button", onClick.asAction(), modifier, mask.default(2) || enabled, content, RowScope)

    @JvmStatic fun j(composer: Composer): X_2 = composer.k(Z_2.a) as X_2

    @JvmStatic fun k(composer: Composer): S2_2 = composer.k(T2_2.a) as S2_2
}

/**
 * isError, keyboard options and actions, colours and the other styling arguments are ignored here,
 * unlike in material3 TextField.
 */
object L2_2 {
    /** TextField; the label, placeholder (while empty) and icons are shown inside it. */
    @JvmStatic fun a(
        value: String, onValueChange: Function1<String, Any?>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?,
        supportingText: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?,
        composer: Any?, changed: Int, changed1: Int, changed2: Int,
    ) = emitTextField(value, { onValueChange(it) }, modifier, enabled, label, placeholder.takeIf { value.isEmpty() }, leadingIcon, trailingIcon)
}

object t1 {
    /** OutlinedTextField. */
    @JvmStatic fun a(
        value: String, onValueChange: Function1<String, Any?>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?,
        supportingText: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?,
        composer: Any?, changed: Int, changed1: Int, changed2: Int, mask: Int,
    ) = emitTextField(value, { onValueChange(it) }, modifier, mask.default(3) || enabled, label, placeholder.takeIf { value.isEmpty() }, leadingIcon, trailingIcon, supportingText)
}

object v_2 {
    /** TopAppBar: navigation icon, title, then the actions in a row. */
    @JvmStatic fun b(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?,
        colors: Any?, composer: Any?, changed: Int, mask: Int,
    ) {
        emitNode(UiNode("TopAppBar"), modifier, {
            if (navigationIcon != null) invokeContent(navigationIcon)
            invokeContent(title)
            if (actions != null) invokeContent(actions, RowScope)
        })
    }
}

object R2_2 {
    @JvmField val a: R2_2 = this

    /** topAppBarColors(containerColor, titleContentColor). */
    @JvmStatic fun a(containerColor: Long, titleContentColor: Long, composer: Any?): Any = longArrayOf(containerColor, titleContentColor)
}

object y_2 {
    /** Badge. */
    @JvmStatic fun a(modifier: Modifier?, containerColor: Long, contentColor: Long, content: Any?, composer: Any?, changed: Int) {
        // Badge colours are ignored here; material3 Badge draws them.
        emitNode(UiNode("Badge"), modifier, content, RowScope)
    }
}

object F1_2 {
    /** LinearProgressIndicator (indeterminate). */
    @JvmStatic fun c(modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Any?, changed: Int) {
        // Colours, stroke cap and gap are ignored here; material3 draws with them.
        emitNode(UiNode("ProgressIndicator"), modifier)
    }
}

object m_2 {
    /** DropdownMenuItem. */
    @JvmStatic fun b(
        text: Any, onClick: Any, modifier: Modifier?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean, colors: Any?,
        contentPadding: Any?, interactionSource: Any?, composer: Any?, changed: Int, mask: Int,
    ) = androidx.compose.material3.DropdownMenuItem(text, onClick.asAction(), modifier ?: Modifier, leadingIcon, trailingIcon, mask.default(5) || enabled)
}
