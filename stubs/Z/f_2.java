// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its R8 name:
// c(key, block, composer) is rememberComposableLambda.
package Z;

import androidx.compose.runtime.Composer;

public final class f_2 {
    public static a_2 c(int key, Object block, Composer composer) {
        // Never remembered, unlike in Compose.
        return new a_2(key, block, true);
    }
}
