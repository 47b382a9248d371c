// Stand-ins for androidx.compose.foundation.layout's SizeKt (c_2) and PaddingKt (a_2) under R8
// names and Java-callable readable ones (SizeKt.size, PaddingKt.padding), with their default
// masks. They add layout elements to the chain; nothing is measured.
package androidx.compose.foundation.layout

internal fun d0.q_2.layout(name: String): ui.ModifierChain = then(LayoutModifier(name)) as ui.ModifierChain

object c_2 {
    @JvmField val c: ui.ModifierChain = LayoutModifier("fillMaxSize")

    @JvmStatic fun e(modifier: d0.q_2, fraction: Float) = modifier.layout("fillMaxWidth")
    @JvmStatic fun g(modifier: d0.q_2, height: Float) = modifier.layout("height")
    @JvmStatic fun k(modifier: d0.q_2, size: Float) = modifier.layout("size")
    @JvmStatic fun k(modifier: d0.q_2, size: Int) = modifier.layout("size")
    @JvmStatic fun l(modifier: d0.q_2, width: Float, height: Float) = modifier.layout("size")
    @JvmStatic fun o(width: Float) = d0.q_2.layout("width")
}

object a_2 {
    /** A layout modifier of the watch player when its controls are hidden (which one is not known). */
    @JvmStatic fun d(modifier: d0.q_2) = modifier.layout("a_2.d")
    @JvmStatic fun i(modifier: d0.q_2, all: Int) = modifier.layout("padding")
    @JvmStatic fun i(modifier: d0.q_2, all: Float) = modifier.layout("padding")
    @JvmStatic fun j(modifier: d0.q_2, horizontal: Float, vertical: Float) = modifier.layout("padding")
    @JvmStatic fun k(modifier: d0.q_2, horizontal: Float, vertical: Float, mask: Int) = modifier.layout("padding")
    @JvmStatic fun m(modifier: d0.q_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = modifier.layout("padding")
}

object SizeKt {
    @JvmStatic fun size(modifier: d0.q_2, size: Float) = c_2.k(modifier, size)
}

object PaddingKt {
    @JvmStatic fun padding(modifier: d0.q_2, horizontal: Float, vertical: Float): ui.Modifier = a_2.j(modifier, horizontal, vertical) as ui.Modifier
}
