/*
 * Runs the watch history DAO's clearStatement against the DAO's database and returns Unit. c()
 * comes first, o() runs only after the statement's d() returns normally, and j() runs on every
 * path. The statement taken with a() always goes back through clearStatement.d().
 */
package app.core;

import O1.A_2;
import O1.v_2;
import T1.i_2;

import java.util.concurrent.Callable;

public final class ClearWatchHistoryTask implements Callable {
    public final WatchHistoryDao dao;

    public ClearWatchHistoryTask(WatchHistoryDao dao) {
        this.dao = dao;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        v_2 database = this.dao.database;
        A_2 clearStatement = this.dao.clearStatement;
        i_2 statement = clearStatement.a();
        try {
            database.c();
            try {
                statement.d();
                database.o();
            } finally {
                database.j();
            }
        } finally {
            clearStatement.d(statement);
        }
        return kotlin.Unit.INSTANCE;
    }
}
