/*
 * Holds one Z.a_2, created once at class load around the shared ActionButtonContent.CLOSE
 * instance.
 */
package ui.player;

public abstract class CloseButtonComposable {
    public static final Z.a_2 closeIcon = new Z.a_2(-8200277, ActionButtonContent.CLOSE, false);
}
