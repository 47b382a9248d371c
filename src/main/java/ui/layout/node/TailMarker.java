/*
 * Tracks attachment: m0 sets attached and n0 clears it, so it reflects the later call;
 * RootLayoutNode creates one per instance.
 */
package ui.layout.node;

// Records whether the node is attached.
public final class TailMarker extends d0.p_2 {
    public boolean attached;

    @Override
    public final void m0() {
        this.attached = true;
    }

    @Override
    public final void n0() {
        this.attached = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
