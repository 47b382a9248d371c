/*
 * Adapts the D1.e_2 callback set to a suspended coroutine supplied at construction, so the code
 * awaiting that continuation proceeds with Unit once i is delivered.
 */
package app.memory;

import D1.q_2;

import kotlin.Unit;

// Resumes the continuation when the i callback fires; the other callbacks do nothing.
public final class ContinuationResumer implements D1.e_2 {

    public final kotlinx.coroutines.CancellableContinuation continuation;

    public ContinuationResumer(kotlinx.coroutines.CancellableContinuation continuation) {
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
        Unit unit = Unit.INSTANCE;
        // A cancelled continuation ignores this resume, and resuming an already resumed one throws
        // IllegalStateException.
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
