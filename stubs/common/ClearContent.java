// Stand-in for an R8-merged holder: kotlin.ResultKt.throwOnFailure.
package common;

public final class ClearContent {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
