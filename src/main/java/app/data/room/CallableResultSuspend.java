/*
 * Coroutine body that calls a Callable once per invocation and hands the value or the Throwable to
 * resultContinuation. A caller suspended on that continuation gets the outcome this way.
 */
package app.data.room;

import java.util.concurrent.Callable;
import kotlin.ResultKt;

/**
 * Runs the callable and reports its outcome to a separate continuation instead of returning it.
 * The body itself always returns Unit.
 */
public final class CallableResultSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Callable callable;
    public final kotlinx.coroutines.CancellableContinuation resultContinuation;

    public CallableResultSuspend(Callable callable, kotlinx.coroutines.CancellableContinuation resultContinuation, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callable = callable;
        this.resultContinuation = resultContinuation;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies only callable and resultContinuation; the scope argument is not kept.
        return new CallableResultSuspend(this.callable, this.resultContinuation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs the body on a fresh copy made by create.
        return ((CallableResultSuspend) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Sits outside the try, so a failed resume value throws from here instead of reaching
        // resultContinuation.
        ResultKt.throwOnFailure(obj);
        try {
            resultContinuation.resumeWith(this.callable.call());
        } catch (Throwable th) {
            // createFailure wraps the Throwable, so resumeWith resumes the waiter with that
            // exception rather than with a value.
            resultContinuation.resumeWith(ResultKt.createFailure(th));
        }
        return kotlin.Unit.INSTANCE;
    }
}
