/*
 * Declares a lifecycle-style contract: an activity query, event dispatch with a long argument,
 * start, stop, detach and reset hooks.
 */
package ui.layout.node;

public interface NodeController extends l_2 {
    public abstract boolean isActive();

    public abstract void dispatchEvent(w0.h_2 ctrl, w0.i_2 presets, long distance);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onDetach();

    public abstract void reset();
}
