// Stand-in for an R8-merged holder: Modifier.clip (k) and the PlayArrow icon (t).
package a

object a_2 {
    @JvmStatic fun k(modifier: d0.q_2, shape: graphics.ShapeSpec): ui.ModifierChain =
        modifier.then(androidx.compose.foundation.layout.LayoutModifier("clip")) as ui.ModifierChain

    @JvmStatic fun t(): q0.f_2 = androidx.compose.material.icons.icon("Filled.PlayArrow")
}
