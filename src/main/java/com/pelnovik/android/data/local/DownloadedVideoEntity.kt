/*
 * Room row for a downloaded video, keyed by videoId, with a completion check. Its Java-style
 * constructor uses a mask to pick defaults: bit 256 forces contentUri to null, and bit 512 sets
 * downloadedAt to the current time.
 */
package com.pelnovik.android.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One finished download. Rows for downloads still running are only built in memory, with an
 * empty filePath and a fileSize of 0.
 */
@Entity(tableName = "downloaded_videos")
data class DownloadedVideoEntity(
    @PrimaryKey
    val videoId: String,
    val title: String,
    val quality: String,
    val filePath: String,
    val fileSize: Long,
    val duration: String,
    val thumbnail: String,
    val channelTitle: String,
    val contentUri: String? = null,
    val downloadedAt: Long = System.currentTimeMillis()
) {
    /**
     * Both must hold: an empty path or a size of 0 bytes reads as not completed.
     */
    val isCompleted: Boolean get() = filePath.isNotEmpty() && fileSize > 0

    /** The defaults form Java callers write: mask 768 leaves contentUri and downloadedAt to their defaults. */
    constructor(videoId: String, title: String, quality: String, filePath: String, fileSize: Long, duration: String, thumbnail: String, channelTitle: String, contentUri: String?, downloadedAt: Long, mask: Int, marker: Any?) :
        this(videoId, title, quality, filePath, fileSize, duration, thumbnail, channelTitle, if (mask and 256 != 0) null else contentUri, if (mask and 512 != 0) System.currentTimeMillis() else downloadedAt)
}
