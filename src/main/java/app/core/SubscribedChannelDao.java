/*
 * Holds the AppDatabase_Impl with a deleteStatement, which DatabaseTask case 2 uses, and an H.v_2
 * built from an InsertAdapter and an UpdateAdapter, which case 3 calls through r().
 */
package app.core;

import com.pelnovik.android.data.local.AppDatabase_Impl;

public final class SubscribedChannelDao {
    public final AppDatabase_Impl database;
    public final DaoStatement deleteStatement;
    public final H.v_2 upsertAdapter;

    public SubscribedChannelDao(AppDatabase_Impl appDatabaseImpl) {
        this.database = appDatabaseImpl;
        this.deleteStatement = new DaoStatement(appDatabaseImpl, 2);
        this.upsertAdapter = new H.v_2(new InsertAdapter(appDatabaseImpl, 1), new UpdateAdapter(appDatabaseImpl, 0));
    }
}
