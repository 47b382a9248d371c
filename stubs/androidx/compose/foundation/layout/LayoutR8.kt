// Stand-ins for androidx.compose.foundation.layout's SizeKt (c_2) and PaddingKt (a_2) under R8
// names and Java-callable readable ones (SizeKt.size, PaddingKt.padding), with their default
// masks. They add layout elements to the chain; nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

internal fun Modifier.layout(name: String): Modifier = then(LayoutModifier(name))

object c_2 {
    @JvmField val c: Modifier = LayoutModifier("fillMaxSize")

    @JvmStatic fun e(modifier: Modifier, fraction: Float) = modifier.layout("fillMaxWidth")
    @JvmStatic fun g(modifier: Modifier, height: Float) = modifier.layout("height")
    @JvmStatic fun k(modifier: Modifier, size: Float) = modifier.layout("size")
    @JvmStatic fun k(modifier: Modifier, size: Int) = modifier.layout("size")
    @JvmStatic fun l(modifier: Modifier, width: Float, height: Float) = modifier.layout("size")
    @JvmStatic fun o(width: Float) = Modifier.layout("width")
}

object a_2 {
    /** A layout modifier of the watch player when its controls are hidden (which one is not known). */
    @JvmStatic fun d(modifier: Modifier) = modifier.layout("a_2.d")
    @JvmStatic fun i(modifier: Modifier, all: Int) = modifier.layout("padding")
    @JvmStatic fun i(modifier: Modifier, all: Float) = modifier.layout("padding")
    @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.layout("padding")
    /**
     * The mask is ignored, so sides left to their defaults are not filled in as a Kotlin default
     * mask would do.
     */
    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = modifier.layout("padding")
    @JvmStatic fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = modifier.layout("padding")
}

object SizeKt {
    @JvmStatic fun size(modifier: Modifier, size: Float) = c_2.k(modifier, size)
}

object PaddingKt {
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = a_2.j(modifier, horizontal, vertical)
}
