/*
 * Turns rows with the watch history columns into WatchHistoryEntity values: kinds 0 and 1 return
 * every row as a list, and any other kind returns the first row or null. Each branch gets a Cursor
 * from p3.z_2.L on the DAO's database, resolves each column's position by name once with h2.c_2.O,
 * then reads rows. The kinds differ in when t() is called on the query: kind 0 calls it from
 * finalize alone, kind 1 in the finally after reading, and other kinds right after the cursor
 * closes, on return or throw.
 */
package app.core;

import O1.y_2;

import android.database.Cursor;

import com.pelnovik.android.data.local.AppDatabase_Impl;
import com.pelnovik.android.data.local.WatchHistoryEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WatchHistoryQuery implements Callable {
    /**
     * 0 and 1 both build lists and differ only in how t() is called; every value other than 0 or 1
     * takes the single-row branch.
     */
    public final int kind;
    public final WatchHistoryDao dao;
    public final y_2 statement;

    public WatchHistoryQuery(WatchHistoryDao dao, y_2 statement, int i) {
        this.kind = i;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * For kind 0 this is the only call to t() on the query; kind 1 and the rest already call it in
     * call(), so they go to Object.finalize.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.statement.t();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Stays null when the single-row branch finds no row.
        WatchHistoryEntity watchHistoryEntity = null;
        switch (this.kind) {
            case 0:
                Cursor cursor = p3.z_2.L(this.dao.database, this.statement);
                try {
                    // Looked up once before the loop and reused for every row.
                    int columnIndexOrThrow = h2.c_2.O(cursor, "videoId");
                    int columnIndexOrThrow2 = h2.c_2.O(cursor, "title");
                    int columnIndexOrThrow3 = h2.c_2.O(cursor, "thumbnail");
                    int columnIndexOrThrow4 = h2.c_2.O(cursor, "channelTitle");
                    int columnIndexOrThrow5 = h2.c_2.O(cursor, "channelId");
                    int columnIndexOrThrow6 = h2.c_2.O(cursor, "duration");
                    int columnIndexOrThrow7 = h2.c_2.O(cursor, "watchedAt");
                    // Presized to the row count; no rows gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(columnIndexOrThrow);
                        String string2 = cursor.getString(columnIndexOrThrow2);
                        String string3 = cursor.getString(columnIndexOrThrow3);
                        String string4 = cursor.getString(columnIndexOrThrow4);
                        String string5 = cursor.getString(columnIndexOrThrow5);
                        // duration is a String here; watchedAt is the one long column, and no
                        // column is tested with isNull.
                        String string6 = cursor.getString(columnIndexOrThrow6);
                        long j = cursor.getLong(columnIndexOrThrow7);
                        // Argument order matches the lookups: videoId, title, thumbnail,
                        // channelTitle, channelId, duration, watchedAt.
                        arrayList.add(new WatchHistoryEntity(string, string2, string3, string4, string5, string6, j));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed; t() is left to finalize for this kind.
                    cursor.close();
                }
            case 1:
                AppDatabase_Impl appDatabaseImpl = this.dao.database;
                y_2 query = this.statement;
                Cursor cursor2 = p3.z_2.L(appDatabaseImpl, query);
                try {
                    int columnIndexOrThrow8 = h2.c_2.O(cursor2, "videoId");
                    int columnIndexOrThrow9 = h2.c_2.O(cursor2, "title");
                    int columnIndexOrThrow10 = h2.c_2.O(cursor2, "thumbnail");
                    int columnIndexOrThrow11 = h2.c_2.O(cursor2, "channelTitle");
                    int columnIndexOrThrow12 = h2.c_2.O(cursor2, "channelId");
                    int columnIndexOrThrow13 = h2.c_2.O(cursor2, "duration");
                    int columnIndexOrThrow14 = h2.c_2.O(cursor2, "watchedAt");
                    // Same row mapping as kind 0.
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        String string7 = cursor2.getString(columnIndexOrThrow8);
                        String string8 = cursor2.getString(columnIndexOrThrow9);
                        String string9 = cursor2.getString(columnIndexOrThrow10);
                        String string10 = cursor2.getString(columnIndexOrThrow11);
                        String string11 = cursor2.getString(columnIndexOrThrow12);
                        String string12 = cursor2.getString(columnIndexOrThrow13);
                        long j2 = cursor2.getLong(columnIndexOrThrow14);
                        arrayList2.add(new WatchHistoryEntity(string7, string8, string9, string10, string11, string12, j2));
                    }
                    return arrayList2;
                } finally {
                    // Runs on return and on throw, closing the cursor before calling t() on the
                    // query, which is why kind 1 needs nothing from finalize.
                    cursor2.close();
                    query.t();
                }
            default:
                AppDatabase_Impl appDatabaseImpl2 = this.dao.database;
                y_2 query2 = this.statement;
                Cursor cursor3 = p3.z_2.L(appDatabaseImpl2, query2);
                try {
                    int columnIndexOrThrow15 = h2.c_2.O(cursor3, "videoId");
                    int columnIndexOrThrow16 = h2.c_2.O(cursor3, "title");
                    int columnIndexOrThrow17 = h2.c_2.O(cursor3, "thumbnail");
                    int columnIndexOrThrow18 = h2.c_2.O(cursor3, "channelTitle");
                    int columnIndexOrThrow19 = h2.c_2.O(cursor3, "channelId");
                    int columnIndexOrThrow20 = h2.c_2.O(cursor3, "duration");
                    int columnIndexOrThrow21 = h2.c_2.O(cursor3, "watchedAt");
                    // Only the first row is read; later rows are ignored, and an empty result
                    // returns null.
                    if (cursor3.moveToFirst()) {
                        String string13 = cursor3.getString(columnIndexOrThrow15);
                        String string14 = cursor3.getString(columnIndexOrThrow16);
                        String string15 = cursor3.getString(columnIndexOrThrow17);
                        String string16 = cursor3.getString(columnIndexOrThrow18);
                        String string17 = cursor3.getString(columnIndexOrThrow19);
                        String string18 = cursor3.getString(columnIndexOrThrow20);
                        long j3 = cursor3.getLong(columnIndexOrThrow21);
                        watchHistoryEntity = new WatchHistoryEntity(string13, string14, string15, string16, string17, string18, j3);
                    }
                    // Cursor, then query, in the same order the catch below uses before
                    // rethrowing.
                    cursor3.close();
                    query2.t();
                    return watchHistoryEntity;
                } catch (Throwable th) {
                    cursor3.close();
                    query2.t();
                    throw th;
                }
        }
    }
}
