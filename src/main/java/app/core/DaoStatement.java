/*
 * Supplies the SQL for one of five fixed statements against the app database, chosen by kind when
 * the object is built.
 */
package app.core;

import O1.A_2;

import com.pelnovik.android.data.local.AppDatabase_Impl;

/**
 * kind picks the statement: 0 deletes a download by videoId, 1 renames a download (videoId binds
 * at 1 and the new title at 2), 2 deletes a subscription by channelId, 3 deletes a watch-history
 * row by videoId, 4 clears the watch history.
 */
public final class DaoStatement extends A_2 {
    public final int kind;

    public DaoStatement(AppDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Any kind other than 0 to 3 falls to the default and deletes every watch-history row.
        switch (kind) {
            case 0:
                return "DELETE FROM downloaded_videos WHERE videoId = ?";
            case 1:
                // The numbered placeholders ?1 and ?2 let the title bind second even though it
                // appears first in the SQL.
                return "UPDATE downloaded_videos SET title = ?2 WHERE videoId = ?1";
            case 2:
                return "DELETE FROM subscribed_channels WHERE channelId = ?";
            case 3:
                return "DELETE FROM watch_history WHERE videoId = ?";
            default:
                return "DELETE FROM watch_history";
        }
    }
}
