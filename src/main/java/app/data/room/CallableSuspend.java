/*
 * Coroutine body that calls a Callable and returns its value as the body's own result, so the
 * caller receives it directly. Any exception escapes unchanged.
 */
package app.data.room;

import java.util.concurrent.Callable;
import kotlin.ResultKt;

public final class CallableSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Callable callable;

    public CallableSuspend(Callable callable, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callable = callable;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies only the callable; the scope argument is dropped.
        return new CallableSuspend(this.callable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallableSuspend) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Inside the try, so a failed resume value is rethrown through the same catch as a
            // failing call().
            ResultKt.throwOnFailure(obj);
            return this.callable.call();
        } catch (Throwable th) {
            // sneakyThrow always throws, so this throw is never reached at runtime; it only gives
            // the compiler a terminating statement.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
