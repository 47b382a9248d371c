// Stand-in name for Guava's ImmutableList (o = copyOf), handing on to the real class.
package F2;

import com.google.common.collect.ImmutableList;
import java.util.Collection;

public final class Y_2 {
    private Y_2() {
    }

    public static <E> ImmutableList<E> o(Collection<? extends E> elements) {
        return ImmutableList.copyOf(elements);
    }
}
