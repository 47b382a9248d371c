package app.downloads

import com.pelnovik.android.data.local.DownloadedVideoEntity

import java.util.Comparator

// Keys 0-3 sort ascending by title, download date, file size and channel; 4 and above sort descending in the same order.
class DownloadedVideoComparator(private val sortKey: Int) : Comparator<DownloadedVideoEntity> {
    override fun compare(v1: DownloadedVideoEntity, v2: DownloadedVideoEntity): Int {
        // Keys outside 0-6, including negatives, fall through to descending channel order.
        return when (sortKey) {
            0 -> v1.title.lowercase().compareTo(v2.title.lowercase())
            1 -> v1.downloadedAt.compareTo(v2.downloadedAt)
            2 -> v1.fileSize.compareTo(v2.fileSize)
            3 -> v1.channelTitle.lowercase().compareTo(v2.channelTitle.lowercase())
            // Descending keys swap the arguments rather than negating, so an Int.MIN_VALUE result
            // cannot overflow.
            4 -> v2.title.lowercase().compareTo(v1.title.lowercase())
            5 -> v2.downloadedAt.compareTo(v1.downloadedAt)
            6 -> v2.fileSize.compareTo(v1.fileSize)
            else -> v2.channelTitle.lowercase().compareTo(v1.channelTitle.lowercase())
        }
    }
}
