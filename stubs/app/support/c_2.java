// Stand-in for an R8-merged holder: g0 makes a read-only copy of a list.
package app.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class c_2 {
    public static List g0(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
