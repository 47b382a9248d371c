// Stand-in for androidx.compose.ui.Modifier: a chain of elements. The companion object is the
// empty modifier (Modifier in Kotlin, Modifier.Companion in Java). And Alignment.
package androidx.compose.ui

interface Modifier {
    fun then(other: Modifier): Modifier = if (other === Modifier) this else androidx.compose.runtime.CombinedModifier(this, other)

    companion object : Modifier {
        override fun then(other: Modifier): Modifier = other
        override fun toString() = "Modifier"
    }
}

/**
 * Alignments here only carry a name and place nothing, unlike Compose, where Alignment and its
 * Horizontal and Vertical kinds compute an offset through align.
 */
interface Alignment {
    interface Horizontal
    interface Vertical

    private class Named(val name: String) : Alignment, Horizontal, Vertical {
        override fun toString() = name
    }

    companion object {
        val TopStart: Alignment = Named("TopStart")
        val TopCenter: Alignment = Named("TopCenter")
        val TopEnd: Alignment = Named("TopEnd")
        val CenterStart: Alignment = Named("CenterStart")
        val Center: Alignment = Named("Center")
        val CenterEnd: Alignment = Named("CenterEnd")
        val BottomStart: Alignment = Named("BottomStart")
        val BottomCenter: Alignment = Named("BottomCenter")
        val BottomEnd: Alignment = Named("BottomEnd")
        val Start: Horizontal = Named("Start")
        val CenterHorizontally: Horizontal = Named("CenterHorizontally")
        val End: Horizontal = Named("End")
        val Top: Vertical = Named("Top")
        val CenterVertically: Vertical = Named("CenterVertically")
        val Bottom: Vertical = Named("Bottom")
    }
}
