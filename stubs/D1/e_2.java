// Stand-in for androidx.lifecycle.DefaultLifecycleObserver under its R8 name: its six lifecycle
// callbacks.
package D1;

public interface e_2 {
    void I(q_2 owner);

    void d(q_2 owner);

    void i(q_2 owner);

    void k(q_2 owner);

    void t(q_2 owner);

    void y(q_2 owner);
}
