/*
 * Holds the AppDatabase_Impl with one InsertAdapter and two DaoStatements, which DatabaseTask and
 * DownloadedVideoUpdateTask read from these fields. getDownloadedVideo puts the id at index 1 of a
 * one-row y_2 query and passes it, inside a DownloadedVideoQuery, to O1.g.c.
 */
package app.core;

import O1.y_2;

import android.os.CancellationSignal;

import com.pelnovik.android.data.local.AppDatabase_Impl;

public final class DownloadedVideoDao {
    public final AppDatabase_Impl database;
    public final DaoStatement deleteStatement;
    public final InsertAdapter insertAdapter;
    public final DaoStatement updateStatement;

    public DownloadedVideoDao(AppDatabase_Impl appDatabaseImpl) {
        this.database = appDatabaseImpl;
        this.insertAdapter = new InsertAdapter(appDatabaseImpl, 0);
        this.deleteStatement = new DaoStatement(appDatabaseImpl, 0);
        this.updateStatement = new DaoStatement(appDatabaseImpl, 1);
    }

    public final Object getDownloadedVideo(String videoId, kotlin.coroutines.Continuation<? super com.pelnovik.android.data.local.DownloadedVideoEntity> continuation) {
        y_2 roomSQLiteQuery = y_2.k(1, "SELECT * FROM downloaded_videos WHERE videoId = ? LIMIT 1");
        roomSQLiteQuery.o(1, videoId);
        // Kind 1 selects the single-row branch, which calls t() on the query itself.
        return O1.g.c(this.database, new CancellationSignal(), new DownloadedVideoQuery(this, roomSQLiteQuery, 1), continuation);
    }
}
