// Stand-in for androidx.compose.ui.ComposedModifierKt.composed: an element whose factory
// (modifier, composer, changed) builds the real modifier when a layout materializes it (d0.a_2.d).
package ui

import androidx.compose.ui.Modifier

class ComposedModifier(val factory: Function3<Any?, Any?, Any?, Any?>) : Modifier

object ComposedModifiers {
    @JvmStatic fun composed(modifier: Modifier, factory: Function3<Any?, Any?, Any?, Any?>): Modifier =
        modifier.then(ComposedModifier(factory))
}
