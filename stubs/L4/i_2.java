// Stand-in for an R8-merged holder class: kotlin.ResultKt's throwOnFailure (M) and createFailure (r).
package L4;

public final class i_2 {
    public static void M(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object r(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
