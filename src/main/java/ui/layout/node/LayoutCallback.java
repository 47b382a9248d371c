/*
 * Declares two callbacks: onLayout receives an A0.r_2, and onTime receives a long value.
 */
package ui.layout.node;

public interface LayoutCallback extends l_2 {
    public abstract void onLayout(A0.r_2 layoutChangeListener);

    public abstract void onTime(long j);
}
