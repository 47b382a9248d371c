// Stand-in for an R8-merged holder: Modifier.clip (k) and the PlayArrow icon (t).
package a

import androidx.compose.ui.Modifier

object a_2 {
    /**
     * Ignores shape; Compose clips to it.
     */
    @JvmStatic fun k(modifier: Modifier, shape: graphics.ShapeSpec): Modifier =
        modifier.then(androidx.compose.foundation.layout.LayoutModifier("clip"))

    @JvmStatic fun t(): q0.f_2 = androidx.compose.material.icons.icon("Filled.PlayArrow")
}
