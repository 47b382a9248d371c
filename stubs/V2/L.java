// Stand-in for an R8-merged library holder whose field a is used as a key.
package V2;

public final class L {
    public final Object a;

    public L(Object a) {
        this.a = a;
    }
}
