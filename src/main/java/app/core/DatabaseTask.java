/*
 * Bundles one DAO write, or one boolean read from the work database, into a Callable whose branch
 * is fixed by kind at construction. Every write branch keeps the same order on the DAO's
 * AppDatabase_Impl: c() before the work, o() only after the work returns, and j() on both the
 * success and throw paths, then Unit is returned. Delete branches also take a statement from
 * deleteStatement with a(), pass the key at index 1, and hand the statement back with d().
 * finalize pairs with the default read when kind is 6.
 */
package app.core;

import O1.y_2;
import T1.i_2;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase_Impl;

import com.pelnovik.android.data.local.AppDatabase_Impl;
import com.pelnovik.android.data.local.DownloadedVideoEntity;
import com.pelnovik.android.data.local.SubscribedChannelEntity;
import com.pelnovik.android.data.local.WatchHistoryEntity;

import java.util.concurrent.Callable;

/**
 * kind picks the work, and owner and argument must have the types that case casts to. 0 inserts a
 * DownloadedVideoEntity. 1 deletes a download by id. 2 deletes a subscription by channel id.
 * 3 upserts a SubscribedChannelEntity. 4 inserts watch history. 5 deletes watch history by id. Any
 * other value reads a boolean from the work database.
 */
public final class DatabaseTask implements Callable {
    /**
     * Chooses the branch of call(): 0 to 5 each have a case and every other value shares the
     * default read, but only 6 also makes finalize call t() on the query.
     */
    public final int kind;
    /**
     * Cast to a different type per case, so pairing a kind with the wrong owner fails with
     * ClassCastException when call() runs, not at construction.
     */
    public final Object owner;
    public final Object argument;

    public DatabaseTask(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    public final Object call() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                DownloadedVideoDao dao = (DownloadedVideoDao) this.owner;
                DownloadedVideoEntity entity = (DownloadedVideoEntity) this.argument;

                AppDatabase_Impl database = dao.database;
                InsertAdapter adapter = dao.insertAdapter;
                // o() is reached only if insert returns; a throwing insert or o() lands in the
                // catch, which still calls j() before rethrowing.
                database.c();
                try {
                    adapter.insert(entity);
                    database.o();
                    database.j();
                    return kotlin.Unit.INSTANCE;
                } catch (Throwable th) {
                    database.j();
                    throw th;
                }
            }

            case 1: {
                DownloadedVideoDao dao = (DownloadedVideoDao) this.owner;
                String videoId = (String) this.argument;

                AppDatabase_Impl database = dao.database;
                DaoStatement deleteStatement = dao.deleteStatement;
                // Taken before any try, so if a() fails there is nothing to return through d().
                i_2 statement = deleteStatement.a();
                statement.o(1, videoId);

                // The outer try returns the statement through d() if anything inside throws, and
                // the inner try calls j() if execution or o() throws. On success both calls are
                // made explicitly before Unit is returned.
                try {
                    database.c();
                    try {
                        statement.d();
                        database.o();
                        database.j();
                        deleteStatement.d(statement);
                        return kotlin.Unit.INSTANCE;
                    } catch (Throwable th) {
                        database.j();
                        throw th;
                    }
                } catch (Throwable th) {
                    deleteStatement.d(statement);
                    throw th;
                }
            }

            case 2: {
                SubscribedChannelDao dao = (SubscribedChannelDao) this.owner;
                String channelId = (String) this.argument;

                AppDatabase_Impl database = dao.database;
                DaoStatement deleteStatement = dao.deleteStatement;
                i_2 statement2 = deleteStatement.a();
                // Same shape as case 1, with the channel id at index 1 of the subscription DAO's
                // deleteStatement.
                statement2.o(1, channelId);

                try {
                    database.c();
                    try {
                        statement2.d();
                        database.o();
                        database.j();
                        deleteStatement.d(statement2);
                        return kotlin.Unit.INSTANCE;
                    } catch (Throwable th) {
                        database.j();
                        throw th;
                    }
                } catch (Throwable th) {
                    deleteStatement.d(statement2);
                    throw th;
                }
            }

            case 3: {
                SubscribedChannelDao dao = (SubscribedChannelDao) this.owner;
                SubscribedChannelEntity entity2 = (SubscribedChannelEntity) this.argument;

                AppDatabase_Impl database = dao.database;
                database.c();
                try {
                    // Goes through upsertAdapter.r() instead of an InsertAdapter, inside the same
                    // c()/o()/j() order.
                    dao.upsertAdapter.r(entity2);
                    database.o();
                    database.j();
                    return kotlin.Unit.INSTANCE;
                } catch (Throwable th) {
                    database.j();
                    throw th;
                }
            }

            case 4: {
                WatchHistoryDao dao = (WatchHistoryDao) this.owner;
                WatchHistoryEntity entity3 = (WatchHistoryEntity) this.argument;

                AppDatabase_Impl database = dao.database;
                // Same flow as case 0, on the watch history DAO's adapter.
                InsertAdapter adapter2 = dao.insertAdapter;
                database.c();
                try {
                    adapter2.insert(entity3);
                    database.o();
                    database.j();
                    return kotlin.Unit.INSTANCE;
                } catch (Throwable th) {
                    database.j();
                    throw th;
                }
            }

            case 5: {
                WatchHistoryDao dao = (WatchHistoryDao) this.owner;
                String videoId2 = (String) this.argument;

                AppDatabase_Impl database = dao.database;
                DaoStatement deleteStatement = dao.deleteStatement;
                i_2 statement3 = deleteStatement.a();
                // Same shape as case 1, against the watch history DAO's deleteStatement.
                statement3.o(1, videoId2);

                try {
                    database.c();
                    try {
                        statement3.d();
                        database.o();
                        database.j();
                        deleteStatement.d(statement3);
                        return kotlin.Unit.INSTANCE;
                    } catch (Throwable th) {
                        database.j();
                        throw th;
                    }
                } catch (Throwable th) {
                    deleteStatement.d(statement3);
                    throw th;
                }
            }

            default: {
                h2.j_2 dao = (h2.j_2) this.owner;
                y_2 statement4 = (y_2) this.argument;

                // No c()/o()/j() wrapping here; the cursor comes straight from p3.z_2.L on dao.a_3
                // cast to WorkDatabase_Impl.
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) dao.a_3;
                Cursor cursor = p3.z_2.L(workDatabase, statement4);
                try {
                    // Only column 0 of the first row counts: 1 gives true, 0 gives false, and an
                    // empty result also gives false.
                    boolean hasResult = cursor.moveToFirst();
                    boolean result = false;
                    if (hasResult) {
                        result = cursor.getInt(0) != 0;
                    }
                    Boolean boolValue = Boolean.valueOf(result);
                    // Closed here and in the catch; t() is not called on the query in this method,
                    // only in finalize and only for kind 6.
                    cursor.close();
                    return boolValue;
                } catch (Throwable th) {
                    cursor.close();
                    throw th;
                }
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Any other kind, including default-branch values other than 6, falls through to
        // Object.finalize without touching argument.
        if (this.kind == 6) {
            y_2 query = (y_2) this.argument;
            query.t();
            return;
        }
        super.finalize();
    }
}
