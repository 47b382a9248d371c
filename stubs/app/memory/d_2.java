// Stand-in for coil3's HardwareBitmapService: whether hardware bitmaps may be used at all (a) and
// for a given size (b).
package app.memory;

public interface d_2 {
    boolean a();

    boolean b(A2.h_2 size);
}
