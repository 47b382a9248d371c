// Stand-in for an R8-merged holder class: Room's CursorUtil.getColumnIndexOrThrow (O).
package h2;

import android.database.Cursor;

public final class c_2 {
    public static int O(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
