// Stand-in for RecyclerView's ViewBoundsCheck.Callback under its R8 name: a (0 horizontal, else
// vertical) picks the axis, b is the layout manager; d()/c() are the parent's inner start/end and
// b(view)/a(view) a child's start/end on that axis.
package androidx.recyclerview.widget;

import android.view.View;

public class I_2 {
    public int a;
    public Object b;

    public I_2(K layoutManager, int axis) {
        this.b = layoutManager;
        this.a = axis;
    }

    public int d() {
        return a == 0 ? ((K) b).parent.getPaddingLeft() : ((K) b).parent.getPaddingTop();
    }

    public int c() {
        android.view.ViewGroup parent = ((K) b).parent;
        return a == 0 ? parent.getWidth() - parent.getPaddingRight() : parent.getHeight() - parent.getPaddingBottom();
    }

    /**
     * Uses the view's raw bounds; the library callback uses decorated bounds plus the child's
     * margins.
     */
    public int b(View view) {
        return a == 0 ? view.getLeft() : view.getTop();
    }

    public int a(View view) {
        return a == 0 ? view.getRight() : view.getBottom();
    }
}
