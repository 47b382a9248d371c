// Stand-in for androidx.room.EntityUpsertionAdapter under its R8 name: r(entity) inserts, and
// updates the row instead when the insert hits the unique key.
package H;

import android.database.sqlite.SQLiteConstraintException;

import androidx.room.EntityDeletionOrUpdateAdapter;

import app.data.room.EntityInsertionAdapter;

import java.util.Locale;

public final class v_2 {
    private final EntityInsertionAdapter insertAdapter;
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    public v_2(EntityInsertionAdapter insertAdapter, EntityDeletionOrUpdateAdapter updateAdapter) {
        this.insertAdapter = insertAdapter;
        this.updateAdapter = updateAdapter;
    }

    public void r(Object entity) {
        try {
            insertAdapter.insert(entity);
        } catch (SQLiteConstraintException e) {
            if (!String.valueOf(e.getMessage()).toLowerCase(Locale.ROOT).contains("unique")) throw e;
            updateAdapter.handle(entity);
        }
    }
}
