/*
 * Download status values, a progress record with a derived percent, and the sort orders of the
 * downloads list; the enums' companions expose their constants through a().
 */
package com.pelnovik.android.data.model

enum class DownloadStatus {
    QUEUED,
    DOWNLOADING,
    COMPLETED,
    CANCELLED,
    ERROR;

    companion object {
        /** The constants, under the name the enum's lazy entries read them by. */
        @JvmStatic fun a(): Array<DownloadStatus> = values()
    }
}

/**
 * A running download; progress goes from 0 to 1, percent from 0 to 100.
 */
data class DownloadProgress(
    val videoId: String,
    val progress: Float = 0f,
    val status: DownloadStatus = DownloadStatus.QUEUED,
    val message: String? = null,
    val title: String? = null,
    val thumbnail: String? = null,
    val channelTitle: String? = null,
    val duration: String? = null,
    val quality: String? = null,
) {
    /**
     * Truncates toward zero: progress 0.999 gives 99, not 100.
     */
    val percent: Int get() = (progress * 100).toInt()
}

/**
 * Orders of the downloads list; the ordinals are those the list's sort menu reads.
 */
enum class SortCriteria {
    DATE,
    TITLE,
    SIZE,
    CHANNEL,
}
