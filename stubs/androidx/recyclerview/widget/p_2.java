// Stand-in for RecyclerView's GapWorker.Task under its R8 name: a immediate, b view velocity,
// c distance to the item, d the view.
package androidx.recyclerview.widget;

/**
 * Has no position field or clear(), both of which GapWorker.Task has.
 */
public final class p_2 {
    public boolean a;
    public int b;
    public int c;
    public android.view.View d;
}
