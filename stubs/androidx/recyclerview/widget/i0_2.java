// Stand-in for RecyclerView's ViewBoundsCheck.BoundFlags under its R8 name: a holds the wanted
// relations in four 4-bit groups (child start vs parent start, child start vs parent end, child
// end vs parent start, child end vs parent end; 1 greater, 2 equal, 4 less); a() is true when each
// group that asks for something holds the relation found. b, c are the parent's start and end,
// d, e the child's.
package androidx.recyclerview.widget;

public class i0_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;

    public boolean a() {
        int[][] pairs = {{d, b}, {d, c}, {e, b}, {e, c}};
        for (int group = 0; group < 4; group++) {
            int wanted = (a >> (group * 4)) & 7;
            int x = pairs[group][0], y = pairs[group][1];
            int found = x > y ? 1 : x == y ? 2 : 4;
            if (wanted != 0 && (wanted & found) == 0) return false;
        }
        return true;
    }
}
