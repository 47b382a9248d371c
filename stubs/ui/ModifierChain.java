// Stand-in name for androidx.compose.ui.Modifier (see d0.q_2).
package ui;

public interface ModifierChain extends d0.q_2 {
    @Override
    default ModifierChain then(d0.q_2 other) {
        if (other == d0.q_2.Companion || other == ModifierCompanion.INSTANCE) {
            return this;
        }
        return new androidx.compose.runtime.CombinedModifier(this, other);
    }
}
