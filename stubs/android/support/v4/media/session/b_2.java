// Stand-in name for an R8-merged helper whose T(x) makes a one-element list (Kotlin's listOf(x)).
package android.support.v4.media.session;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    private b_2() {
    }

    public static <T> List<T> T(T element) {
        return Collections.singletonList(element);
    }
}
