// Stand-in name for androidx.compose.ui.Modifier (see d0.q_2).
package ui;

public interface Modifier extends ModifierChain {
}
