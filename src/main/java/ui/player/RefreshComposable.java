/*
 * Holds one Z.a_2, created once at class load around the shared ActionButtonContent.REFRESH
 * instance.
 */
package ui.player;

public abstract class RefreshComposable {
    public static final Z.a_2 refreshIcon = new Z.a_2(1971799990, ActionButtonContent.REFRESH, false);
}
