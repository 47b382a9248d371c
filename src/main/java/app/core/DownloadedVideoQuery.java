/*
 * Turns rows with the downloaded_videos columns into DownloadedVideoEntity values: kind 0 returns
 * every row as a list, and any other kind returns the first row or null. Both branches get a
 * Cursor from p3.z_2.L on the DAO's database, resolve each column's position by name once with
 * h2.c_2.O, then read rows. They differ in when t() is called on the query: kind 0 calls it only
 * from finalize, while other kinds call it right after the cursor closes, on return or throw.
 */
package app.core;

import O1.y_2;

import android.database.Cursor;

import com.pelnovik.android.data.local.DownloadedVideoEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DownloadedVideoQuery implements Callable {
    /**
     * 0 picks the list branch and makes finalize call t(); any other value picks the single-row
     * branch.
     */
    public final int kind;
    public final DownloadedVideoDao dao;
    public final y_2 statement;

    public DownloadedVideoQuery(DownloadedVideoDao dao, y_2 statement, int i) {
        this.kind = i;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Runs when the object is collected; for kind 0 this is the only place t() reaches the query,
     * and other kinds defer to Object.finalize.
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
        DownloadedVideoEntity downloadedVideoEntity = null;
        switch (this.kind) {
            case 0:
                Cursor cursor = p3.z_2.L(this.dao.database, this.statement);
                try {
                    // Positions are resolved once, before the loop, and reused for every row.
                    int columnIndexOrThrow = h2.c_2.O(cursor, "videoId");
                    int columnIndexOrThrow2 = h2.c_2.O(cursor, "title");
                    int columnIndexOrThrow3 = h2.c_2.O(cursor, "quality");
                    int columnIndexOrThrow4 = h2.c_2.O(cursor, "filePath");
                    int columnIndexOrThrow5 = h2.c_2.O(cursor, "fileSize");
                    int columnIndexOrThrow6 = h2.c_2.O(cursor, "duration");
                    int columnIndexOrThrow7 = h2.c_2.O(cursor, "thumbnail");
                    int columnIndexOrThrow8 = h2.c_2.O(cursor, "channelTitle");
                    int columnIndexOrThrow9 = h2.c_2.O(cursor, "contentUri");
                    int columnIndexOrThrow10 = h2.c_2.O(cursor, "downloadedAt");
                    // Presized to the row count; no rows yields an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(columnIndexOrThrow);
                        String string2 = cursor.getString(columnIndexOrThrow2);
                        String string3 = cursor.getString(columnIndexOrThrow3);
                        String string4 = cursor.getString(columnIndexOrThrow4);
                        // fileSize and downloadedAt are the two long columns; the rest are read as
                        // String.
                        long j = cursor.getLong(columnIndexOrThrow5);
                        String string5 = cursor.getString(columnIndexOrThrow6);
                        String string6 = cursor.getString(columnIndexOrThrow7);
                        String string7 = cursor.getString(columnIndexOrThrow8);
                        // contentUri is the only column tested with isNull, so a NULL there
                        // becomes a Java null.
                        String string8 = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                        long j2 = cursor.getLong(columnIndexOrThrow10);
                        // Argument order matches the lookups above: videoId, title, quality,
                        // filePath, fileSize, duration, thumbnail, channelTitle, contentUri,
                        // downloadedAt.
                        arrayList.add(new DownloadedVideoEntity(string, string2, string3, string4, j, string5, string6, string7, string8, j2));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed; the query is left for finalize.
                    cursor.close();
                }
            default:
                Cursor cursor2 = p3.z_2.L(this.dao.database, this.statement);
                try {
                    int columnIndexOrThrow11 = h2.c_2.O(cursor2, "videoId");
                    int columnIndexOrThrow12 = h2.c_2.O(cursor2, "title");
                    int columnIndexOrThrow13 = h2.c_2.O(cursor2, "quality");
                    int columnIndexOrThrow14 = h2.c_2.O(cursor2, "filePath");
                    int columnIndexOrThrow15 = h2.c_2.O(cursor2, "fileSize");
                    int columnIndexOrThrow16 = h2.c_2.O(cursor2, "duration");
                    int columnIndexOrThrow17 = h2.c_2.O(cursor2, "thumbnail");
                    int columnIndexOrThrow18 = h2.c_2.O(cursor2, "channelTitle");
                    int columnIndexOrThrow19 = h2.c_2.O(cursor2, "contentUri");
                    int columnIndexOrThrow20 = h2.c_2.O(cursor2, "downloadedAt");
                    // Reads the first row only; any further rows are ignored.
                    if (cursor2.moveToFirst()) {
                        String string9 = cursor2.getString(columnIndexOrThrow11);
                        String string10 = cursor2.getString(columnIndexOrThrow12);
                        String string11 = cursor2.getString(columnIndexOrThrow13);
                        String string12 = cursor2.getString(columnIndexOrThrow14);
                        long j3 = cursor2.getLong(columnIndexOrThrow15);
                        String string13 = cursor2.getString(columnIndexOrThrow16);
                        String string14 = cursor2.getString(columnIndexOrThrow17);
                        String string15 = cursor2.getString(columnIndexOrThrow18);
                        String string16 = cursor2.isNull(columnIndexOrThrow19) ? null : cursor2.getString(columnIndexOrThrow19);
                        long j4 = cursor2.getLong(columnIndexOrThrow20);
                        downloadedVideoEntity = new DownloadedVideoEntity(string9, string10, string11, string12, j3, string13, string14, string15, string16, j4);
                    }
                    // Cursor first, then t() on the query; the catch below repeats both before
                    // rethrowing.
                    cursor2.close();
                    this.statement.t();
                    return downloadedVideoEntity;
                } catch (Throwable th) {
                    cursor2.close();
                    this.statement.t();
                    throw th;
                }
        }
    }
}
