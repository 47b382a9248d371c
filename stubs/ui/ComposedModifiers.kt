// Stand-in for androidx.compose.ui.ComposedModifierKt.composed: an element whose factory
// (modifier, composer, changed) builds the real modifier when a layout materializes it (d0.a_2.d).
package ui

class ComposedModifier(val factory: Function3<Any?, Any?, Any?, Any?>) : Modifier

object ComposedModifiers {
    @JvmStatic fun composed(modifier: ModifierChain, factory: Function3<Any?, Any?, Any?, Any?>): ModifierChain =
        modifier.then(ComposedModifier(factory))
}
