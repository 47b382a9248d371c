/*
 * Builds the media service with the app's repositories over a Room database and the test API. It
 * seeds two watch-history rows, two downloads and a playing stream, then acts as a media
 * controller: it browses and pages every category, searches, looks up an item, plays a trending
 * item and finally resumes after playback was cleared. startService sets every dependency on the
 * service before create(), so its onCreate already sees them.
 */
package com.pelnovik.android.player

import android.app.Application
import android.content.Intent
import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaSession
import androidx.room.Room
import app.core.DatabaseTask
import app.core.SettingsStore
import app.playback.ExtractorHelper
import app.playback2.PlaybackManager
import app.repository.ApiServerTestSupport
import app.repository.DownloadRepository
import app.repository.SubscriptionRepo
import app.repository.VideoRepository
import app.repository.WatchHistoryRepository
import com.google.common.util.concurrent.ListenableFuture
import com.pelnovik.android.data.local.AppDatabase
import com.pelnovik.android.data.local.DownloadedVideoEntity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.databaseBuilder(context, AppDatabase::class.java, "pelnovik.db").fallbackToDestructiveMigration().build()
    private val api = ApiServerTestSupport.api("demo-token")

    // Built as DependencyProvider builds them.
    private val manager = PlaybackManager(context)
    private val history = WatchHistoryRepository(db.watchHistoryDao())
    private val downloads = DownloadRepository(db.downloadedVideoDao(), SettingsStore(context))

    /**
     * Waits at most 10 s; a result not ready by then throws TimeoutException instead of hanging
     * the test.
     */
    private fun <T> ListenableFuture<T>.await(): T = get(10, TimeUnit.SECONDS)

    /**
     * value is null for an error result, so !! fails at the call that produced it.
     */
    private fun ids(result: LibraryResult<out List<MediaItem>>) = result.value!!.map { it.mediaId }

    private fun startService(intent: Intent): PlaybackService {
        // buildService only constructs the service with the intent and runs no lifecycle callback,
        // which is why its fields can be set here first.
        val controller = Robolectric.buildService(PlaybackService::class.java, intent)
        controller.get().apply {
            playbackManager = manager
            subscriptionRepository = SubscriptionRepo(api, db.subscribedChannelDao())
            historyRepository = history
            downloadRepository = downloads
            videoRepository = VideoRepository(api, ExtractorHelper(context, api, OkHttpClient()), db.watchHistoryDao())
        }
        return controller.create().get()
    }

    @Test
    fun controllerBrowsesSearchesPlaysAndResumes() {
        runBlocking {
            history.saveWatchHistory("lake01", "Mountain lake at dawn")
            // Keeps the two saves at least 5 ms apart, so fox02 is strictly the later one, which
            // the resume check at the end expects.
            Thread.sleep(5)
            history.saveWatchHistory("fox02", "A fox in the snow")
            for ((id, at) in listOf("dl1" to 1L, "dl2" to 2L)) {
                val row = DownloadedVideoEntity(id, "Clip $id", "720p", "/tmp/$id.mp4", 5L, "1:00", "", "Chan", downloadedAt = at)
                O1.g.b(downloads.dao.database, DatabaseTask(downloads.dao, row, 0))
            }
        }
        manager.updateNowPlaying("bread03", "Bread without kneading", "Kitchen Basics", "")
        manager.playStream("bread03", "http://cdn.test/bread03.mp4", null)

        // The intent is the one the playback above sent to startService; Robolectric records it
        // without starting anything.
        val service = startService(shadowOf(context).nextStartedService)
        val controller = MediaSession.ControllerInfo()
        val session = service.onGetSession(controller)!!
        // The session wraps the manager's own player, so controller commands and in-app playback
        // act on one player.
        assertSame(manager.getPlayer(), session.player)

        assertEquals("ROOT", session.getLibraryRoot(controller, null).await().value!!.mediaId)
        val root = session.getChildren(controller, "ROOT", 0, 20, null).await().value!!
        assertEquals(listOf("Subscriptions", "Watch History", "Downloads", "Trending"), root.map { it.mediaMetadata.title.toString() })
        for (category in root) {
            val first = ids(session.getChildren(controller, category.mediaId, 0, 1, null).await())
            val second = ids(session.getChildren(controller, category.mediaId, 1, 1, null).await())
            // Pages of size 1 at offsets 0 and 1 must differ, so each category honours paging; a
            // category with one item still passes, its second page being empty.
            assertTrue(category.mediaId, first.isNotEmpty() && first.none { it in second })
        }

        // 0 is LibraryResult.RESULT_SUCCESS.
        assertEquals(0, session.search(controller, "lake", null).await().resultCode)
        assertEquals(listOf("lake01", "lake06"), ids(session.getSearchResult(controller, "lake", 0, 10, null).await()))
        assertEquals("A fox in the snow", session.getItem(controller, "fox02").await().value!!.mediaMetadata.title.toString())

        val trending = session.getChildren(controller, "CATEGORY_TRENDING", 0, 20, null).await().value!!
        session.setMediaItems(controller, listOf(trending.first { it.mediaId == "soup04" })).await()
        session.play(controller).await()
        val player = manager.getPlayer()
        assertEquals("soup04", player.currentMediaItem!!.mediaId)
        // Only the browse item was set, yet the player's URI ends in /media/video.mp4, so the
        // stream was resolved before playing.
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/media/video.mp4"))
        assertTrue(player.isPlaying)

        manager.stopAndClear()
        session.play(controller).await()
        // After stopAndClear, play with no item resumes the later watch-history entry, fox02, not
        // soup04 or bread03.
        assertEquals("fox02", player.currentMediaItem!!.mediaId)
        assertTrue(player.isPlaying)
    }
}
