// Stand-in for androidx.room.EntityUpsertionAdapter under its R8 name: r(entity) inserts, and
// updates the row instead when the insert hits the unique key. R8 merged WorkManager's WorkLauncher
// into it: made with the WorkManager, e(token) stops the token's work.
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

    private androidx.work.WorkManager workManager;

    public v_2(androidx.work.WorkManager workManager) {
        this(null, null);
        this.workManager = workManager;
    }

    public void e(Z1.k_2 token) {
        workManager.cancelUniqueWork(token.getWorkName());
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
