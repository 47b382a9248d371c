// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteStatement under its R8 name: e is the
// framework statement, o(index, value) binds a string, d() runs an UPDATE or DELETE.
package T1;

import android.database.sqlite.SQLiteStatement;

public final class i_2 {
    public final SQLiteStatement e;

    public i_2(SQLiteStatement e) {
        this.e = e;
    }

    public void o(int index, String value) {
        e.bindString(index, value);
    }

    public int d() {
        return e.executeUpdateDelete();
    }
}
