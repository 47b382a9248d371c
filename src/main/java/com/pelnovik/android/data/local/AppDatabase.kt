/*
 * Room database over three tables at schema version 1, with no exported schema; each abstract
 * getter hands out the DAO for its table.
 */
package com.pelnovik.android.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import app.core.DownloadedVideoDao
import app.core.SubscribedChannelDao
import app.core.WatchHistoryDao

@Database(
    entities = [DownloadedVideoEntity::class, SubscribedChannelEntity::class, WatchHistoryEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun downloadedVideoDao(): DownloadedVideoDao
    abstract fun subscribedChannelDao(): SubscribedChannelDao
    abstract fun watchHistoryDao(): WatchHistoryDao
}
