package app.repository

import android.app.Application
import androidx.room.Room
import app.playback.ExtractorHelper
import com.pelnovik.android.data.local.AppDatabase
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteDataTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.databaseBuilder(context, AppDatabase::class.java, "pelnovik.db").fallbackToDestructiveMigration().build()
    private val api = ApiServerTestSupport.api("demo-token")
    private val videos = VideoRepository(api, ExtractorHelper(context, api, OkHttpClient()), db.watchHistoryDao())

    @Test
    fun trendingAndSearchByAWord() = runBlocking {
        // Asking for 3 returns exactly three ids for region GLOBAL, in the server's order.
        assertEquals(listOf("solder05", "fox02", "lake01"), videos.fetchSuggestions(3, "GLOBAL").map { it.id })
        // An upper-case query still matches the two lake videos, so matching ignores case.
        assertEquals(listOf("lake01", "lake06"), videos.searchVideos("LAKE", 30, "GLOBAL").map { it.id })
    }

    @Test
    fun videoDetailsThenCommentsPageByPage() = runBlocking {
        val video = videos.getVideoDetails("lake01")
        assertEquals("Mountain lake at dawn", video.title)
        assertEquals("Nature Films", video.displayChannelTitle)

        val first = videos.fetchComments("lake01")
        assertEquals(listOf("Ben", "Ana"), first.comments.map { it.author })
        // commentCount is the total of 3, even though the first page holds only two comments.
        assertEquals(3, first.commentCount)
        // Passing the first page's continuation back returns the remaining comment and a null
        // continuation, which marks the end.
        val next = videos.fetchComments("lake01", first.continuation)
        assertEquals(listOf("Cleo"), next.comments.map { it.author })
        assertNull(next.continuation)
    }

    @Test
    fun channelVideos() = runBlocking {
        assertEquals(listOf("bread03", "soup04"), ChannelRepository(api).getChannelVideos(48, "UCkitchen").map { it.id })
    }

    @Test
    fun subscribeWithTokenThenListTheFeed() = runBlocking {
        val subscriptions = SubscriptionRepo(api, db.subscribedChannelDao())
        assertTrue(subscriptions.subscribe("UCtech", "Tech Workshop", null))

        assertTrue(subscriptions.isSubscribed("UCtech"))
        assertEquals(listOf("bread03", "lake06", "soup04", "solder05"), subscriptions.loadFeedPage().map { it.id })
        // Unsubscribing at the end puts the server account back as it was, since the other tests
        // share that server.
        assertTrue(subscriptions.unsubscribe("UCtech"))
    }

    @Test
    fun withoutATokenASubscriptionIsSavedAndRemovedLocallyOnly() = runBlocking {
        val dao = db.subscribedChannelDao()
        // With an empty token, subscribe still returns true and writes the row; unsubscribe then
        // returns false, yet the local row is still removed.
        val subscriptions = SubscriptionRepo(ApiServerTestSupport.api(""), dao)
        assertTrue(subscriptions.subscribe("UCnature", "Nature Films", null))
        assertTrue(dao.isSubscribed("UCnature"))
        assertEquals(listOf("Nature Films"), dao.getAll().map { it.channelName })

        assertFalse(subscriptions.unsubscribe("UCnature"))
        assertFalse(subscriptions.isSubscribed("UCnature"))
    }

    @Test
    fun unknownVideoFallsBackToTheBareId() = runBlocking {
        // An unknown id yields a video holding only that id and an empty title, rather than an
        // exception.
        val video = videos.getVideoDetails("missing")
        assertEquals("missing", video.id)
        assertEquals("", video.title)
    }
}
