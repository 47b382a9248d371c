// Stand-in for a RecyclerView LayoutManager under its R8 name: t(index) is the child at that index
// of the laid-out parent.
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

public class K {
    public final ViewGroup parent;

    public K(ViewGroup parent) {
        this.parent = parent;
    }

    /**
     * Counts hidden children too; LayoutManager.getChildAt skips them.
     */
    public View t(int index) {
        return parent.getChildAt(index);
    }
}
