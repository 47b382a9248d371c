// Stand-in for an R8-merged holder class: Room's DBUtil.query (L).
package p3;

import android.database.Cursor;

public final class z_2 {
    public static Cursor L(O1.v_2 db, O1.y_2 query) {
        return ((androidx.room.RoomDatabase) db).query(query);
    }
}
