// Stand-ins for the modifier elements and composed factories that the tree's foundation helpers
// (a_2, f_2, g) build: a clickable element gives its node the click, enabled state and label;
// background, hover, focus and indication elements are kept in the chain with nothing to show.
package androidx.compose.foundation

import androidx.compose.runtime.SemanticsElement
import androidx.compose.runtime.UiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ClickableElement(
    val interactionSource: interaction.InteractionTracker?, val indication: indication.IndicationNodeSpec?, val enabled: Boolean,
    val onClickLabel: String?, val role: semantics.ElementRole?, val onClick: Function0<*>,
) : Modifier, SemanticsElement {
    override fun applyTo(node: UiNode) {
        node.onClick = { onClick.invoke() }
        node.enabled = enabled
        // Puts the label in contentDescription; Compose gives it as the click action's label.
        if (node.contentDescription == null && onClickLabel != null) node.contentDescription = onClickLabel
    }
}

class BackgroundElement(val color: Long, val brush: graphics.BrushPaint?, val alpha: Float, val shape: graphics.ShapeSpec, classId: Int) : Modifier

class HoverableElement(val interactionSource: interaction.InteractionTracker?) : Modifier

class FocusableElement(val interactionSource: interaction.InteractionTracker?) : Modifier

class IndicationModifierElement(val interactionSource: interaction.InteractionTracker?, val indication: indication.IndicationNodeSpec) : Modifier

/** The composed factory of clickable(enabled, onClickLabel, role, onClick): the clickable element with the local indication. */
class b_2(val enabled: Boolean, val onClickLabel: String?, val role: semantics.ElementRole?, val onClick: Function0<*>) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Drops onClickLabel, which Compose passes on.
     */
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? =
        a_2.d(Modifier, null, (composer as Composer).k(g.a) as indication.IndicationSpec?, enabled, role, onClick, 0)
}

/** The composed factory of clickable with an indication and no interaction source. */
class c_2(val indication: indication.IndicationSpec?, val enabled: Boolean, val onClickLabel: String?, val role: semantics.ElementRole?, val onClick: Function0<*>) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        // A new source on every call; Compose remembers one across recompositions.
        val source = object : interaction.InteractionTracker {}
        return g.a(source, indication).then(ClickableElement(source, null, enabled, onClickLabel, role, onClick))
    }
}
