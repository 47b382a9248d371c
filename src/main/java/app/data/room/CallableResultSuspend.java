package app.data.room;

import java.util.concurrent.Callable;

/**
 * Runs the callable and reports its outcome to a separate continuation instead of returning it.
 * The body itself always returns o3.y_2.a.
 */
public final class CallableResultSuspend extends u3.i_2 implements D3.e_2 {
    public final Callable callable;
    public final P3.l_2 continuation;

    public CallableResultSuspend(Callable callable, P3.l_2 resultContinuation, s3.c_2 continuation) {
        super(2, continuation);
        this.callable = callable;
        this.continuation = resultContinuation;
    }

    @Override
    public final s3.c_2 create(Object obj, s3.c_2 continuation) {
        return new CallableResultSuspend(this.callable, this.continuation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallableResultSuspend) create((P3.C_2) obj, (s3.c_2) obj2)).invokeSuspend(o3.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P3.l_2 resultContinuation = this.continuation;
        t3.a_2 coroutineSingletons = t3.a_2.COROUTINE_SUSPENDED;
        // Outside the try, so what this throws is not delivered to resultContinuation.
        L4.i_2.M(obj);
        try {
            resultContinuation.resumeWith(this.callable.call());
        } catch (Throwable th) {
            // A failure is handed to resultContinuation instead of being thrown, so the waiting
            // side resumes on both paths.
            resultContinuation.resumeWith(L4.i_2.r(th));
        }
        return o3.y_2.a;
    }
}
