package app.memory;

import D1.q_2;

import o3.y_2;

// Resumes the continuation when the i callback fires; the other callbacks do nothing.
public final class ContinuationResumer implements D1.e_2 {

    /**
     * Resumed only from i; the other five callbacks leave it untouched.
     */
    public final P3.l_2 continuation;

    public ContinuationResumer(P3.l_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void I(q_2 owner) {
    }

    @Override
    public final void d(q_2 owner) {
    }

    @Override
    public final void i(q_2 owner) {
        // i resumes the continuation with y_2.a every time it fires.
        y_2 unit = y_2.a;
        this.continuation.resumeWith(unit);
    }

    @Override
    public final void k(q_2 owner) {
    }

    @Override
    public final void t(q_2 owner) {
    }

    @Override
    public final void y(q_2 owner) {
    }
}
