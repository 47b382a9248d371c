// Stand-in for an R8-merged holder: kotlin.ResultKt.throwOnFailure, and
// material-icons' AutoMirrored ArrowBack getter.
package common;

public final class ClearContent {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static vector.ComposableTitle arrowBack() {
        return androidx.compose.material.icons.IconsKt.icon("AutoMirrored.Filled.ArrowBack");
    }
}
