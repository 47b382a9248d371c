// Stand-in for androidx.compose.ui.draw.clipToBounds (nothing is drawn).
package clipping

import androidx.compose.ui.Modifier

object ClipModifiers {
    @JvmStatic fun clip(modifier: Modifier): Modifier = modifier.then(androidx.compose.foundation.layout.LayoutModifier("clipToBounds"))
}
