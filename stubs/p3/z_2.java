// Stand-in for an R8-merged holder class: Room's DBUtil.query (L) and the material-icons Search
// getter (y).
package p3;

import android.database.Cursor;

public final class z_2 {
    public static Cursor L(O1.v_2 db, O1.y_2 query) {
        return ((androidx.room.RoomDatabase) db).query(query);
    }

    public static q0.f_2 y() {
        return androidx.compose.material.icons.IconsKt.icon("Filled.Search");
    }
}
