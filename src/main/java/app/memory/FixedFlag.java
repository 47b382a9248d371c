/*
 * Returns the stored flag from a() and from b(h), ignoring h; the no-argument constructor leaves
 * it false.
 */
package app.memory;

public final class FixedFlag implements d_2 {

    public boolean value;

    public FixedFlag(boolean flag) {
        this.value = flag;
    }

    @Override
    public boolean a() {
        return this.value;
    }

    @Override
    public boolean b(A2.h_2 h) {
        return this.value;
    }

    public FixedFlag() {
    }
}
