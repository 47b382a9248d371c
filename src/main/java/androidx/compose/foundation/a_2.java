/*
 * Helpers that append background, click and hover behaviour to a Modifier chain, each by wrapping
 * its settings in an element joined with then. The background helpers differ in whether a brush or
 * a solid color is set. The click helper picks among three ways of building its element, by
 * indication type and by whether an interaction source exists. The semantics click variant builds
 * its modifier inside composition through b_2.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

import graphics.BrushPaint;
import graphics.ColorUtils;
import graphics.ShapeSpec;

import indication.IndicationNodeSpec;
import indication.IndicationSpec;

import interaction.InteractionTracker;

import semantics.ElementRole;

import shapes.DefaultShape;

import ui.ComposedModifiers;
import androidx.compose.ui.Modifier;

public abstract class a_2 {
    public static Modifier a(Modifier $this$background, BrushPaint brush) {
        DefaultShape shape = ColorUtils.defaultShape;
        // The brush path passes color 0L, while b passes a null brush, so each element gets a
        // single paint source.
        return $this$background.then(new BackgroundElement(0L, brush, 1.0f, shape, 1));
    }

    public static final Modifier b(Modifier $this$background, long color, ShapeSpec shape) {
        return $this$background.then(new BackgroundElement(color, null, 1.0f, shape, 2));
    }

    public static Modifier c(Modifier modifier, long color) {
        return b(modifier, color, ColorUtils.defaultShape);
    }

    public static Modifier d(Modifier modifier, InteractionTracker interactionSource, IndicationSpec indication, boolean enabled, ElementRole role, Function0 onClick, int defaultMask) {
        // Set bits of defaultMask mark arguments left at their defaults: bit 4 forces enabled to
        // true and bit 16 clears role. For example, a mask of 20 does both.
        if ((defaultMask & 4) != 0) {
            enabled = true;
        }
        if ((defaultMask & 16) != 0) {
            role = null;
        }
        Modifier clickableModifier;
        // A node-based indication goes straight into ClickableElement, and a null indication
        // builds the element with no indication at all.
        if (indication instanceof IndicationNodeSpec) {
            IndicationNodeSpec nodeIndication = (IndicationNodeSpec) indication;
            clickableModifier = new ClickableElement(interactionSource, nodeIndication, enabled, null, role, onClick);
        } else if (indication == null) {
            clickableModifier = new ClickableElement(interactionSource, null, enabled, null, role, onClick);
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            // For any other indication, an existing source lets g.a place the indication ahead of
            // the click element. Without a source, c_2 builds the modifier during composition.
            if (interactionSource != null) {
                clickableModifier = g.a(interactionSource, indication).then(new ClickableElement(interactionSource, null, enabled, null, role, onClick));
            } else {
                clickableModifier = ComposedModifiers.composed(modifierCompanion, new c_2(indication, enabled, null, role, onClick));
            }
        }
        return modifier.then(clickableModifier);
    }

    public static Modifier e(Modifier $this$clickableWithSemantics, boolean enabled, String onClickLabel, Function0 onClick, int i) {
        // Bit 1 of i restores enabled to true and bit 2 drops the label, so i = 3 ignores both
        // values passed in.
        boolean enabled2 = (i & 1) != 0 ? true : enabled;
        String onClickLabel2 = (i & 2) != 0 ? null : onClickLabel;
        return ComposedModifiers.composed($this$clickableWithSemantics, new b_2(enabled2, onClickLabel2, null, onClick));
    }

    public static Modifier f(Modifier $this$hoverable, InteractionTracker interactionSource) {
        return $this$hoverable.then(new HoverableElement(interactionSource));
    }
}
