/*
 * Builds two flows over Room tables for the home suggestions. Each one reads its rows through its
 * DAO's query object, named with the table it watches, and joins one id column into a single text
 * using joinToString's default ", " separator.
 */
package app.home

import app.core.SubscribedChannelDao
import app.core.SubscribedChannelsQuery
import app.core.WatchHistoryDao
import app.core.WatchHistoryQuery
import com.pelnovik.android.data.local.SubscribedChannelEntity
import com.pelnovik.android.data.local.WatchHistoryEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flow

/** The stored lists the home suggestions rest on, each as its ids in one text that emits again after a write. */
class HomeLocalDataSource @Inject constructor(channelDao: SubscribedChannelDao, historyDao: WatchHistoryDao) {
    val subscriptions: Flow<String> = flow<List<SubscribedChannelEntity>>(O1.d_2(
        channelDao.database, arrayOf("subscribed_channels"),
        SubscribedChannelsQuery(channelDao, O1.y_2.k(0, "SELECT * FROM subscribed_channels"), 0), null
    )).map { it.joinToString { channel -> channel.channelId } }

    /**
     * History comes newest first and is capped at 200 rows. For example, watches of a, then b,
     * then c give "c, b, a".
     */
    val historyFlow: Flow<String> = flow<List<WatchHistoryEntity>>(O1.d_2(
        historyDao.database, arrayOf("watch_history"),
        WatchHistoryQuery(historyDao, O1.y_2.k(0, "SELECT * FROM watch_history ORDER BY watchedAt DESC LIMIT 200"), 0), null
    )).map { it.joinToString { entry -> entry.videoId } }
}
