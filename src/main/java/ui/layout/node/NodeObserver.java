/*
 * Declares one callback that receives the e0_2 that changed.
 */
package ui.layout.node;

public interface NodeObserver extends l_2 {
    public abstract void onNodeChanged(e0_2 container);
}
