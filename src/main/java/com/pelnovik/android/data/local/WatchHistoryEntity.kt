package com.pelnovik.android.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per video; watching it again replaces the row with a new watchedAt.
 */
@Entity(tableName = "watch_history")
data class WatchHistoryEntity(
    @PrimaryKey
    val videoId: String,
    val title: String,
    val thumbnail: String,
    val channelTitle: String,
    val channelId: String,
    val duration: String,
    val watchedAt: Long
)
