/*
 * Runs the DownloadedVideoDao's updateStatement with videoId at index 1 and newTitle at index 2,
 * then returns Unit. j() follows c() on every path, and o() runs only when execution returns. The
 * statement from a() goes back through d() whether or not anything throws.
 */
package app.core;

import O1.A_2;
import O1.v_2;
import T1.i_2;

import java.util.concurrent.Callable;

public final class DownloadedVideoUpdateTask implements Callable {
    public final DownloadedVideoDao dao;
    public final String newTitle;
    public final String videoId;

    public DownloadedVideoUpdateTask(DownloadedVideoDao dao, String videoId, String newTitle) {
        this.dao = dao;
        this.videoId = videoId;
        this.newTitle = newTitle;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        v_2 database = this.dao.database;
        A_2 updateStatement = this.dao.updateStatement;
        i_2 statement = updateStatement.a();
        statement.o(1, this.videoId);
        statement.o(2, this.newTitle);
        try {
            database.c();
            try {
                statement.d();
                database.o();
            } finally {
                database.j();
            }
        } finally {
            updateStatement.d(statement);
        }
        return kotlin.Unit.INSTANCE;
    }
}
