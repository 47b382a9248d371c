package app.data.room;

import java.util.concurrent.Callable;

/**
 * Two-argument coroutine body that returns the callable's result as its own. Any failure leaves
 * unchanged.
 */
public final class CallableSuspend extends u3.i_2 implements D3.e_2 {
    public final Callable callable;

    public CallableSuspend(Callable callable, s3.c_2 continuation) {
        super(2, continuation);
        this.callable = callable;
    }

    @Override
    public final s3.c_2 create(Object obj, s3.c_2 continuation) {
        // The receiver is dropped; the copy shares this instance's callable.
        return new CallableSuspend(this.callable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallableSuspend) create((P3.C_2) obj, (s3.c_2) obj2)).invokeSuspend(o3.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            t3.a_2 coroutineSingletons = t3.a_2.COROUTINE_SUSPENDED;
            // Runs inside the try, so anything it throws is rethrown the same way as a failure
            // from call().
            L4.i_2.M(obj);
            return this.callable.call();
        } catch (Throwable th) {
            // Checked exceptions from call() pass through unwrapped, so callers catch the original
            // type.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
