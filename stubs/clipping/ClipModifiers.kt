// Stand-in for androidx.compose.ui.draw.clipToBounds (nothing is drawn).
package clipping

object ClipModifiers {
    @JvmStatic fun clip(modifier: ui.ModifierChain): ui.ModifierChain = modifier.then(androidx.compose.foundation.layout.LayoutModifier("clipToBounds"))
}
