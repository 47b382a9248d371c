// Stand-ins for androidx.compose.ui.text.input under R8 names: VisualTransformation (M), its None
// (L.d) and PasswordVisualTransformation (x_2); and an outlined holder (s_2): clearFocus, and
// end-group + start-group + rememberedValue.
package R0

import androidx.compose.runtime.Composer

interface M

object L {
    @JvmField val d: M = object : M {}
}

/**
 * Masks nothing, unlike Compose, which shows bullets.
 */
class x_2 : M

object s_2 {
    @JvmStatic fun i(focusManager: i0.g) = focusManager.clearFocus()

    @JvmStatic fun n(composer: Composer, isNode: Boolean, key: Int): Any? {
        composer.p(isNode)
        composer.U(key)
        return composer.K()
    }
}
