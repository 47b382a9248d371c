/*
 * Keeps a static local value seeded with DefaultIndicationFactory.INSTANCE, and turns an
 * indication plus an interaction source into a modifier.
 */
package androidx.compose.foundation;

import indication.DefaultIndicationFactory;
import indication.IndicationNodeSpec;
import indication.IndicationSpec;

import interaction.InteractionTracker;

import lambdas.IndicationLambda;

import runtime.StaticLocal;

import ui.ComposedModifiers;
import androidx.compose.ui.Modifier;

public abstract class g {
    public static final StaticLocal a;

    static {
        DefaultIndicationFactory factory = DefaultIndicationFactory.INSTANCE;
        a = new StaticLocal(factory);
    }

    public static final Modifier a(InteractionTracker interactionSource, IndicationSpec indication) {
        Modifier modifierCompanion = Modifier.Companion;
        // A null indication yields the empty Modifier.Companion, so callers can still chain the
        // result with then.
        if (indication == null) {
            return modifierCompanion;
        }
        // Node-based indications become an element directly; any other kind is built during
        // composition by IndicationLambda.
        if (indication instanceof IndicationNodeSpec) {
            return new IndicationModifierElement(interactionSource, (IndicationNodeSpec) indication);
        }
        return ComposedModifiers.composed(modifierCompanion, new IndicationLambda(indication, interactionSource, 4));
    }
}
