/*
 * A Guava Predicate that dispatches on the id given to its constructor: 0 tests map entries, 1
 * tests strings, and any other id tests strings with e_2.a.
 */
package androidx.media3.datasource;

import com.google.common.base.Predicate;

import java.util.Map;

public final class d_2 implements Predicate {
    public final int d;

    public d_2(int id) {
        d = id;
    }

    @Override
    public final boolean apply(Object obj) {
        // An argument of the wrong type for the id fails on its cast with ClassCastException.
        switch (d) {
            case 0:
                return DefaultHttpDataSource.NullFilteringHeadersMap.a((Map.Entry) obj);
            case 1:
                return DefaultHttpDataSource.NullFilteringHeadersMap.b((String) obj);
            default:
                return e_2.a((String) obj);
        }
    }
}
