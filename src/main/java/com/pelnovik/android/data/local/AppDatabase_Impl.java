/*
 * Concrete database that creates and drops the three tables with SQL whose columns follow the
 * entities. It hands out each DAO, built lazily and only once, under double-checked locking on the
 * database instance.
 */
package com.pelnovik.android.data.local;

import android.database.sqlite.SQLiteDatabase;

import app.core.DownloadedVideoDao;
import app.core.SubscribedChannelDao;
import app.core.WatchHistoryDao;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a DAO assigned inside the lock is seen fully built by threads that skip the
     * lock.
     */
    private volatile DownloadedVideoDao downloadedVideoDao;
    private volatile SubscribedChannelDao subscribedChannelDao;
    private volatile WatchHistoryDao watchHistoryDao;

    @Override
    protected int version() {
        // Must equal the @Database version, which is 1.
        return 1;
    }

    @Override
    protected void createAllTables(SQLiteDatabase db) {
        // Long fields map to INTEGER and Strings to TEXT NOT NULL, except the nullable contentUri;
        // videoId as the key keeps one row per video.
        db.execSQL("CREATE TABLE IF NOT EXISTS `downloaded_videos` (`videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `quality` TEXT NOT NULL, `filePath` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `duration` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `channelTitle` TEXT NOT NULL, `contentUri` TEXT, `downloadedAt` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `subscribed_channels` (`channelId` TEXT NOT NULL, `channelName` TEXT NOT NULL, `channelAvatar` TEXT NOT NULL, `subscribedAt` INTEGER NOT NULL, PRIMARY KEY(`channelId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `watch_history` (`videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `channelTitle` TEXT NOT NULL, `channelId` TEXT NOT NULL, `duration` TEXT NOT NULL, `watchedAt` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
    }

    @Override
    protected void dropAllTables(SQLiteDatabase db) {
        // IF EXISTS lets this run on a database that is missing any of the tables.
        db.execSQL("DROP TABLE IF EXISTS `downloaded_videos`");
        db.execSQL("DROP TABLE IF EXISTS `subscribed_channels`");
        db.execSQL("DROP TABLE IF EXISTS `watch_history`");
    }

    @Override
    public DownloadedVideoDao downloadedVideoDao() {
        // The unlocked check skips synchronization once the DAO is built; the second check stops
        // two racing threads from each creating a DAO.
        if (downloadedVideoDao == null) {
            synchronized (this) {
                if (downloadedVideoDao == null) downloadedVideoDao = new DownloadedVideoDao(this);
            }
        }
        return downloadedVideoDao;
    }

    @Override
    public SubscribedChannelDao subscribedChannelDao() {
        // Same double-checked pattern as downloadedVideoDao.
        if (subscribedChannelDao == null) {
            synchronized (this) {
                if (subscribedChannelDao == null) subscribedChannelDao = new SubscribedChannelDao(this);
            }
        }
        return subscribedChannelDao;
    }

    @Override
    public WatchHistoryDao watchHistoryDao() {
        if (watchHistoryDao == null) {
            synchronized (this) {
                if (watchHistoryDao == null) watchHistoryDao = new WatchHistoryDao(this);
            }
        }
        return watchHistoryDao;
    }
}
