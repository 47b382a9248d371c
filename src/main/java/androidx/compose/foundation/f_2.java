/*
 * Adds focus handling to a modifier only when enabled is true. When it is false,
 * Modifier.Companion is appended instead, which adds nothing to the chain.
 */
package androidx.compose.foundation;

import interaction.InteractionTracker;
import androidx.compose.ui.Modifier;

public abstract class f_2 {
    static {
        new FocusableKt$FocusableInNonTouchModeElement$1();
    }

    public static final Modifier a(Modifier $this$focusable, boolean enabled, InteractionTracker interactionSource) {
        return $this$focusable.then(enabled ? new FocusableElement(interactionSource) : Modifier.Companion);
    }
}
