// Stand-in name for androidx.compose.ui.Modifier.Companion: the empty modifier.
package ui;

public final class ModifierCompanion implements Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }

    @Override
    public ModifierChain then(d0.q_2 other) {
        return other instanceof ModifierChain ? (ModifierChain) other : new androidx.compose.runtime.CombinedModifier(this, other);
    }
}
