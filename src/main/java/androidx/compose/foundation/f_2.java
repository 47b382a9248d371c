package androidx.compose.foundation;

import interaction.InteractionTracker;

import ui.ModifierChain;
import ui.ModifierCompanion;

public abstract class f_2 {
    static {
        // Runs once when the class loads.
        new FocusableKt$FocusableInNonTouchModeElement$1();
    }

    public static final ModifierChain a(ModifierChain $this$focusable, boolean enabled, InteractionTracker interactionSource) {
        // When disabled the empty companion is chained, so nothing focus-related is added.
        return $this$focusable.then(enabled ? new FocusableElement(interactionSource) : ModifierCompanion.INSTANCE);
    }
}
