/*
 * Serves the subscription feed and subscription state by combining a remote KVApi with a local
 * SubscribedChannelDao. loadFeedPage uses the server feed when it returns items. Otherwise it
 * falls back to a feed merged from each subscribed channel's videos, and caches that full list in
 * cachedSubscriptions for later pages. subscribe and unsubscribe write locally, clear that cache,
 * then try the remote call. Remote calls are bounded by Watchdog.runWithTimeout, and a null result
 * counts as failure or empty.
 */
package app.repository

import android.util.Log
import app.core.SubscribedChannelDao
import app.playback.StreamOrderComparator
import app.util.Watchdog
import com.pelnovik.android.data.api.KVApi
import com.pelnovik.android.data.local.SubscribedChannelEntity
import com.pelnovik.android.data.model.Subscription
import com.pelnovik.android.data.model.VideoData

class SubscriptionRepo(
    internal val api: KVApi,
    private val channelDao: SubscribedChannelDao,
) {
    companion object {
        private const val TAG = "SubscriptionRepo"
    }

    var cachedSubscriptions: List<VideoData>? = null
    /**
     * Starts as FAILED until loadFeedPage runs. It is volatile so that a write on one thread is
     * visible to readers on other threads.
     */
    @Volatile private var lastFetchOutcome: FetchStatus = FetchStatus.FAILED
    var status: FetchStatus get() = lastFetchOutcome; set(value) { lastFetchOutcome = value }

    suspend fun loadFeedPage(offset: Int = 0, pageSize: Int = 24): List<VideoData> {
        // A null result marks FAILED. A non-empty result clears the merged cache, because pages
        // then come from the server. For example, offset 24 with pageSize 24 returns items 24 to
        // 47.
        val result = Watchdog.runWithTimeout(20000L) { api.getSubscriptionFeed() }
        if (result != null && result.isNotEmpty()) {
            lastFetchOutcome = FetchStatus.OK_WITH_ITEMS
            cachedSubscriptions = null
            return result.drop(offset).take(pageSize)
        }
        lastFetchOutcome = if (result != null) FetchStatus.OK_EMPTY else FetchStatus.FAILED
        // No server feed: build one from the videos of each subscribed channel.
        return buildMergedFeed(offset, pageSize)
    }

    private suspend fun buildMergedFeed(offset: Int, pageSize: Int): List<VideoData> {
        val cached = cachedSubscriptions
        // The cache is reused only when it already holds offset + pageSize items. For example, 30
        // cached items serve offset 0 with size 24, but offset 24 rebuilds the whole list.
        if (cached != null && cached.size >= offset + pageSize) {
            return cached.drop(offset).take(pageSize)
        }

        val channels = loadSubscribedChannels()
        if (channels.isEmpty()) {
            cachedSubscriptions = emptyList()
            return emptyList()
        }

        Log.d(TAG, "Building subscription feed from ${channels.size} channels")

        // Channels are queried one at a time, each with its own 8-second limit. A channel that
        // times out adds nothing and does not fail the feed.
        val results = channels.map { channel ->
            Watchdog.runWithTimeout(8000L) { api.getChannelVideos(channel.channelId) } ?: emptyList()
        }
        val flat = results.flatten()

        // Blank ids are dropped, and for a repeated id the first occurrence in channel order is
        // kept.
        val merged = flat
            .filter { !it.id.isBlank() }
            .distinctBy { it.id }
            .sortedWith(StreamOrderComparator(3))

        cachedSubscriptions = merged
        val full = cachedSubscriptions ?: emptyList<VideoData>()
        return full.drop(offset).take(pageSize)
    }

    internal suspend fun loadSubscribedChannels(): List<Subscription> {
        val remote = Watchdog.runWithTimeout(15000L) { api.getSubscriptions() } ?: emptyList()
        val local = channelDao.getAll().map { e ->
            Subscription(
                channelId = e.channelId,
                channelName = e.channelName,
                channelAvatar = e.channelAvatar,
            )
        }
        // Local entries come first, so on a duplicate channelId the local name and avatar are
        // kept.
        return (local + remote).distinctBy { it.channelId }.sortedWith(StreamOrderComparator(4))
    }

    suspend fun isSubscribed(channelId: String): Boolean {
        if (channelId.isBlank()) return false
        // A DAO error counts as not subscribed locally, so the remote check still runs. A remote
        // timeout yields false.
        val local = runCatching { channelDao.isSubscribed(channelId) }.getOrDefault(false)
        if (local) return true
        return Watchdog.runWithTimeout(4000L) { api.isSubscribed(channelId) } ?: false
    }

    suspend fun subscribe(channelId: String, channelName: String, channelAvatar: String?): Boolean {
        if (channelId.isBlank()) return false
        runCatching {
            channelDao.subscribe(
                SubscribedChannelEntity(
                    channelId = channelId,
                    channelName = channelName,
                    channelAvatar = channelAvatar.orEmpty(),
                )
            )
        }.onFailure { error ->
            Log.e(TAG, "Local subscribe failed: ${error.message}")
        }
        // The cache is cleared even when the local write failed, so the next merged feed is
        // rebuilt.
        cachedSubscriptions = null
        val remote = runCatching {
            Watchdog.runWithTimeout(5000L) {
                api.subscribe(channelId, channelName, channelAvatar)
            }
        }.getOrNull() ?: false
        Log.d(TAG, "Subscribed $channelId (remote=$remote)")
        // Returns true for any non-blank channelId, whatever the outcome of the local and remote
        // writes.
        return true
    }

    suspend fun unsubscribe(channelId: String): Boolean {
        runCatching { channelDao.unsubscribe(channelId) }
        cachedSubscriptions = null
        val remote = runCatching {
            Watchdog.runWithTimeout(5000L) { api.unsubscribe(channelId) }
        }.getOrNull() ?: false
        // This reflects only the remote call. A timeout or error gives false, and a local failure
        // is ignored.
        return remote
    }

}
