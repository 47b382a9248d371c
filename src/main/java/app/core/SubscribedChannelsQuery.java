/*
 * Runs a y_2 query built elsewhere on the SubscribedChannelDao's database. Kind 0 returns every
 * row as a SubscribedChannelEntity list, and any other kind returns a Boolean from the first row's
 * first column. Both branches close the cursor and then call t() on the query on every exit, and
 * the class defines no finalize.
 */
package app.core;

import O1.y_2;

import android.database.Cursor;

import com.pelnovik.android.data.local.AppDatabase_Impl;
import com.pelnovik.android.data.local.SubscribedChannelEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SubscribedChannelsQuery implements Callable {
    public final int kind;
    public final SubscribedChannelDao dao;
    public final y_2 statement;

    public SubscribedChannelsQuery(SubscribedChannelDao dao, y_2 statement, int i) {
        this.kind = i;
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The default false is the answer for an empty result.
        boolean exists = false;
        switch (this.kind) {
            case 0:
                AppDatabase_Impl appDatabaseImpl = this.dao.database;
                y_2 query = this.statement;
                Cursor cursor = p3.z_2.L(appDatabaseImpl, query);
                try {
                    int columnIndexOrThrow = h2.c_2.O(cursor, "channelId");
                    int columnIndexOrThrow2 = h2.c_2.O(cursor, "channelName");
                    int columnIndexOrThrow3 = h2.c_2.O(cursor, "channelAvatar");
                    // subscribedAt is the one long column; the other three are read as String.
                    int columnIndexOrThrow4 = h2.c_2.O(cursor, "subscribedAt");
                    // Presized to the row count; an empty result gives an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(columnIndexOrThrow);
                        String string2 = cursor.getString(columnIndexOrThrow2);
                        String string3 = cursor.getString(columnIndexOrThrow3);
                        long j = cursor.getLong(columnIndexOrThrow4);
                        arrayList.add(new SubscribedChannelEntity(string, string2, string3, j));
                    }
                    return arrayList;
                } finally {
                    // Runs on return and on throw: the cursor is closed first, then t() is called
                    // on the query.
                    cursor.close();
                    query.t();
                }
            default:
                AppDatabase_Impl appDatabaseImpl2 = this.dao.database;
                y_2 query2 = this.statement;
                Cursor cursor2 = p3.z_2.L(appDatabaseImpl2, query2);
                try {
                    if (cursor2.moveToFirst()) {
                        // For example, 0 gives false, and 1 or any other non-zero value gives
                        // true.
                        exists = cursor2.getInt(0) != 0;
                    }
                    Boolean boolValueOf = Boolean.valueOf(exists);
                    cursor2.close();
                    query2.t();
                    return boolValueOf;
                } catch (Throwable th) {
                    cursor2.close();
                    query2.t();
                    throw th;
                }
        }
    }
}
