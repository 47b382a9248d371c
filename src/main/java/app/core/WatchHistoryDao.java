/*
 * Holds the AppDatabase_Impl with one InsertAdapter and two DaoStatements. DatabaseTask cases 4
 * and 5 use insertAdapter and deleteStatement, and ClearWatchHistoryTask uses clearStatement.
 */
package app.core;

import com.pelnovik.android.data.local.AppDatabase_Impl;

public final class WatchHistoryDao {
    public final AppDatabase_Impl database;
    public final DaoStatement deleteStatement;
    public final InsertAdapter insertAdapter;
    public final DaoStatement clearStatement;

    public WatchHistoryDao(AppDatabase_Impl appDatabaseImpl) {
        this.database = appDatabaseImpl;
        this.insertAdapter = new InsertAdapter(appDatabaseImpl, 2);
        this.deleteStatement = new DaoStatement(appDatabaseImpl, 3);
        this.clearStatement = new DaoStatement(appDatabaseImpl, 4);
    }
}
