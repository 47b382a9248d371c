/*
 * Supplies the SQL and parameter values for inserting one of three entity types into the app
 * database, chosen by kind. createQuery and bind must agree: each placeholder position in the
 * column list gets the entity field in the same order. The object passed to bind must be the
 * entity type for its kind, or the cast throws ClassCastException.
 */
package app.core;

import app.data.room.EntityInsertionAdapter;

import com.pelnovik.android.data.local.AppDatabase_Impl;
import com.pelnovik.android.data.local.DownloadedVideoEntity;
import com.pelnovik.android.data.local.SubscribedChannelEntity;
import com.pelnovik.android.data.local.WatchHistoryEntity;

/**
 * kind picks the entity: 0 DownloadedVideoEntity and 2 WatchHistoryEntity replace a row with the
 * same id; 1 SubscribedChannelEntity fails on an existing id, so the upsert can update instead.
 */
public final class InsertAdapter extends EntityInsertionAdapter {
    public final int kind;

    public InsertAdapter(AppDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Kinds other than 0 and 1 fall to watch_history, and bind's default casts to
        // WatchHistoryEntity in the same way.
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `downloaded_videos` (`videoId`,`title`,`quality`,`filePath`,`fileSize`,`duration`,`thumbnail`,`channelTitle`,`contentUri`,`downloadedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `subscribed_channels` (`channelId`,`channelName`,`channelAvatar`,`subscribedAt`) VALUES (?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `watch_history` (`videoId`,`title`,`thumbnail`,`channelTitle`,`channelId`,`duration`,`watchedAt`) VALUES (?,?,?,?,?,?,?)";
        }
    }

    @Override
    public void bind(T1.i_2 statement, Object obj) {
        // Positions start at 1 and follow the column order in createQuery's list, so a change on
        // either side must be made on both.
        switch (kind) {
            case 0: {
                DownloadedVideoEntity entity = (DownloadedVideoEntity) obj;
                statement.o(1, entity.getVideoId());
                statement.o(2, entity.getTitle());
                statement.o(3, entity.getQuality());
                statement.o(4, entity.getFilePath());
                // fileSize, downloadedAt, subscribedAt and watchedAt are bound as longs; every
                // other value goes through statement.o.
                statement.e.bindLong(5, entity.getFileSize());
                statement.o(6, entity.getDuration());
                statement.o(7, entity.getThumbnail());
                statement.o(8, entity.getChannelTitle());
                // contentUri is the only value here checked for null, and a null gets an explicit
                // null bind at its position.
                if (entity.getContentUri() == null) statement.e.bindNull(9);
                else statement.o(9, entity.getContentUri());
                statement.e.bindLong(10, entity.getDownloadedAt());
                return;
            }
            case 1: {
                // Four values fill the four placeholders in the order channelId, channelName,
                // channelAvatar, subscribedAt.
                SubscribedChannelEntity entity = (SubscribedChannelEntity) obj;
                statement.o(1, entity.getChannelId());
                statement.o(2, entity.getChannelName());
                statement.o(3, entity.getChannelAvatar());
                statement.e.bindLong(4, entity.getSubscribedAt());
                return;
            }
            default: {
                // Seven values fill the seven placeholders, with watchedAt bound last, at position
                // 7.
                WatchHistoryEntity entity = (WatchHistoryEntity) obj;
                statement.o(1, entity.getVideoId());
                statement.o(2, entity.getTitle());
                statement.o(3, entity.getThumbnail());
                statement.o(4, entity.getChannelTitle());
                statement.o(5, entity.getChannelId());
                statement.o(6, entity.getDuration());
                statement.e.bindLong(7, entity.getWatchedAt());
            }
        }
    }
}
