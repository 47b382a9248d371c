/*
 * Records watched videos and reads them back as VideoData. Saving first looks up any earlier row
 * for the same id so blank arguments keep stored values. It then writes a whole entity stamped
 * with the current time. Reading takes one newest-first snapshot of the table and trims it to the
 * requested size.
 */
package app.repository

import android.os.CancellationSignal
import app.core.ClearWatchHistoryTask
import app.core.DatabaseTask
import app.core.WatchHistoryDao
import app.core.WatchHistoryQuery
import com.pelnovik.android.data.local.WatchHistoryEntity
import com.pelnovik.android.data.model.VideoData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class WatchHistoryRepository(private val watchHistoryDao: WatchHistoryDao) {
    
    companion object {
        /**
         * channelTitle fills both author and channelName. publishedAt carries the watch time in
         * epoch milliseconds as text, for example 1234 becomes "1234".
         */
        private fun WatchHistoryEntity.toVideoData(): VideoData = VideoData(
            id = videoId,
            title = title,
            thumbnail = thumbnail,
            author = channelTitle,
            channelName = channelTitle,
            channelId = channelId,
            publishedAt = watchedAt.toString(),
            duration = duration
        )
    }
    
    suspend fun saveWatchHistory(
        videoId: String,
        title: String = "",
        thumbnail: String = "",
        channelTitle: String = "",
        channelId: String = "",
        duration: String = ""
    ) {
        // A blank id returns early, so no row is ever keyed by a blank id.
        if (videoId.isBlank()) return
        val query = O1.y_2.k(1, "SELECT * FROM watch_history WHERE videoId = ? LIMIT 1")
        query.o(1, videoId)
        // existing is null on a first watch, so blank arguments then become empty strings.
        val existing: WatchHistoryEntity? = O1.g.c(
            watchHistoryDao.database,
            CancellationSignal(),
            WatchHistoryQuery(watchHistoryDao, query, 2)
        )
        // Blank arguments keep the values stored earlier
        val entity = WatchHistoryEntity(
            videoId = videoId,
            title = if (title.isNotBlank()) title else (existing?.title ?: ""),
            thumbnail = if (thumbnail.isNotBlank()) thumbnail else (existing?.thumbnail ?: ""),
            channelTitle = if (channelTitle.isNotBlank()) channelTitle else (existing?.channelTitle ?: ""),
            channelId = if (channelId.isNotBlank()) channelId else (existing?.channelId ?: ""),
            duration = if (duration.isNotBlank()) duration else (existing?.duration ?: ""),
            watchedAt = System.currentTimeMillis()
        )
        // watchedAt is always refreshed, so re-watching a video moves it to the top of getHistory.
        O1.g.b(watchHistoryDao.database, DatabaseTask(watchHistoryDao, entity, 4))
    }
    
    suspend fun getHistory(limit: Int): List<VideoData> {
        // The SQL caps the result at 200 rows, so limit 500 still yields 200 while limit 20 yields
        // the newest 20.
        val query = O1.y_2.k(0, "SELECT * FROM watch_history ORDER BY watchedAt DESC LIMIT 200")
        val tables = arrayOf("watch_history")
        val historyQuery = WatchHistoryQuery(watchHistoryDao, query, 0)
        val historyFlow = flow<List<WatchHistoryEntity>>(O1.d_2(watchHistoryDao.database, tables, historyQuery, null))
        // first() takes only the first emitted list, giving a one-time snapshot rather than live
        // updates.
        return historyFlow.first().take(limit).map { it.toVideoData() }
    }

    suspend fun clearHistory() {
        O1.g.b(watchHistoryDao.database, ClearWatchHistoryTask(watchHistoryDao))
    }
}
