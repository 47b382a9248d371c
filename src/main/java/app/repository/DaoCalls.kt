/*
 * Adds suspend reads and writes for subscribed channels and watch history on top of their DAOs.
 * Reads run an SQL statement against the DAO's database with a new CancellationSignal for each
 * call, and writes hand the entity or channel id to a DatabaseTask on that database.
 */
package app.repository

import android.os.CancellationSignal
import app.core.DatabaseTask
import app.core.SubscribedChannelDao
import app.core.SubscribedChannelsQuery
import app.core.WatchHistoryDao
import app.core.WatchHistoryQuery
import com.pelnovik.android.data.local.SubscribedChannelEntity
import com.pelnovik.android.data.local.WatchHistoryEntity

/*
 * The suspend DAO calls the repositories make that the Java DAOs do not declare; they run the
 * DAO's queries and tasks the way DownloadedVideoDao.getDownloadedVideo does.
 */

suspend fun SubscribedChannelDao.getAll(): List<SubscribedChannelEntity> =
    O1.g.c(database, CancellationSignal(), SubscribedChannelsQuery(this, O1.y_2.k(0, "SELECT * FROM subscribed_channels"), 0))

suspend fun SubscribedChannelDao.isSubscribed(channelId: String): Boolean {
    // EXISTS returns one row holding one or zero, so the answer is a single Boolean however many
    // rows match.
    val query = O1.y_2.k(1, "SELECT EXISTS(SELECT 1 FROM subscribed_channels WHERE channelId = ?)")
    query.o(1, channelId)
    return O1.g.c(database, CancellationSignal(), SubscribedChannelsQuery(this, query, 1))
}

suspend fun SubscribedChannelDao.subscribe(entity: SubscribedChannelEntity) {
    O1.g.b(database, DatabaseTask(this, entity, 3))
}

suspend fun SubscribedChannelDao.unsubscribe(channelId: String) {
    O1.g.b(database, DatabaseTask(this, channelId, 2))
}

suspend fun WatchHistoryDao.getAll(limit: Int): List<WatchHistoryEntity> {
    // Rows are ordered by watchedAt descending, so the limit keeps the most recently watched
    // entries.
    val query = O1.y_2.k(1, "SELECT * FROM watch_history ORDER BY watchedAt DESC LIMIT ?")
    query.o(1, limit.toString())
    return O1.g.c(database, CancellationSignal(), WatchHistoryQuery(this, query, 1))
}
