// Stand-in for coil3.RealImageLoader under its R8 name: a holds its options.
package l2;

public class u_2 {
    public final p_2 a;

    public u_2(p_2 options) {
        this.a = options;
    }
}
