// Stand-in for androidx.compose.foundation.layout: Box, Row, Column and Spacer emit nodes of the
// element tree; Arrangement and the size and padding modifiers are kept but lay nothing out.
package androidx.compose.foundation.layout

import androidx.compose.runtime.UiNode
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A layout modifier: kept in the chain, with nothing to see or do. */
class LayoutModifier(val name: String) : Modifier {
    override fun toString() = name
}

interface BoxScope {
    /**
     * Unlike Compose, the alignment is dropped, and only a marker named align joins the chain.
     */
    fun Modifier.align(alignment: Alignment): Modifier = then(LayoutModifier("align"))

    companion object : BoxScope
}

interface RowScope {
    fun Modifier.weight(weight: Float): Modifier = then(LayoutModifier("weight"))
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = then(LayoutModifier("align"))

    companion object : RowScope {
        /** RowScopeInstance, by its R8 name (x.S_2.a). */
        val a: RowScope get() = this
    }
}

interface ColumnScope {
    fun Modifier.weight(weight: Float): Modifier = then(LayoutModifier("weight"))
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = then(LayoutModifier("align"))

    companion object : ColumnScope
}

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    private class Spaced(val space: Dp) : HorizontalOrVertical

    private class Named(val name: String) : HorizontalOrVertical

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")

    fun spacedBy(space: Dp): HorizontalOrVertical = Spaced(space)
}

fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit = {},
) {
    // Unlike Compose's Box, contentAlignment and propagateMinConstraints are ignored, and nothing
    // is measured or placed.
    emitNode(UiNode("Box"), modifier, content, BoxScope)
}

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit,
) {
    emitNode(UiNode("Row"), modifier, content, RowScope)
}

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit,
) {
    emitNode(UiNode("Column"), modifier, content, ColumnScope)
}

fun Spacer(modifier: Modifier) {
    emitNode(UiNode("Spacer"), modifier)
}

/**
 * Unlike Compose, the padding amount is dropped, so every padding overload adds the same marker.
 */
fun Modifier.padding(all: Dp): Modifier = then(LayoutModifier("padding"))

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = then(LayoutModifier("padding"))

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    then(LayoutModifier("padding"))

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(LayoutModifier("fillMaxSize"))

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(LayoutModifier("fillMaxWidth"))

fun Modifier.size(size: Dp): Modifier = then(LayoutModifier("size"))

fun Modifier.width(width: Dp): Modifier = then(LayoutModifier("width"))

fun Modifier.height(height: Dp): Modifier = then(LayoutModifier("height"))

open class PaddingValues(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp)
