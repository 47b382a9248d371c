/*
 * Robolectric tests for the shorts feed. They compose the screen in a ComposeView and wait on its
 * text dump and node tree. The NavHostController gets a small graph with the shorts and channel
 * routes, so channel navigation can be checked by route. viewModel builds ShortsViewModel from the
 * test server's API, an ExtractorHelper, a VideoRepository and a PlaybackManager. One test walks
 * through play, prefetch, comments, paging, gestures, mute, share and channel; the other checks
 * that a page whose stream fails ends with a retry prompt.
 */
package app.feed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.navigation.NavGraphBuilder
import androidx.room.Room
import app.core.SettingsStore
import app.playback.ExtractorHelper
import app.playback2.PlaybackManager
import app.repository.ApiServerTestSupport
import app.repository.VideoRepository
import com.pelnovik.android.data.local.AppDatabase
import com.pelnovik.android.data.model.ExtractedStream
import com.pelnovik.android.data.model.VideoData
import java.time.Duration
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShortsScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.databaseBuilder(context, AppDatabase::class.java, "pelnovik.db").fallbackToDestructiveMigration().build()
    /**
     * With both destinations registered, navigating to a channel produces a route the test can
     * read back.
     */
    private val nav = NavHostController().apply {
        setGraph(NavGraphBuilder("shorts").apply {
            addDestination("shorts", emptyList(), Unit)
            addDestination("channel/{channelId}", emptyList(), Unit)
        })
    }

    // Built as DependencyProvider builds the view model's dependencies.
    private fun viewModel(): ShortsViewModel {
        val api = ApiServerTestSupport.api("")
        val extractor = ExtractorHelper(context, api, OkHttpClient())
        return ShortsViewModel(VideoRepository(api, extractor, db.watchHistoryDao()), SettingsStore(context), extractor, PlaybackManager(context))
    }

    /**
     * Pumps the main looper in 50 ms steps with short real sleeps until done holds, and fails with
     * the dump after 10 seconds.
     */
    private fun ComposeView.waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "$what never happened:\n${dump()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun ComposeView.waitFor(text: String) = waitUntil("\"$text\"") { text in dump() }

    @Test
    fun feedPlaysPagesGesturesCommentsAndChannel() {
        ApiServerTestSupport.server
        val vm = viewModel()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = ComposeView(activity)
        host.setContent { ShortsScreen(nav, {}, vm, null, 0) }

        // The first short plays once its stream is resolved; the next two are prefetched.
        host.waitFor("Mountain lake at dawn")
        // Playing means no progress indicator is left in the tree and no Paused label is shown.
        host.waitUntil("playing") { "ProgressIndicator" !in host.tree.all().joinToString { it.kind } && "Paused" !in host.dump() }
        // streamCache is keyed by video id, so its keys show which shorts already have resolved
        // streams.
        host.waitUntil("prefetch") { vm.streamCache.keys.containsAll(listOf("lake01", "fox02", "bread03")) }

        // Comments: first page, more, close.
        host.tap("Comments")
        host.waitFor("Ben")
        // The second commenter appears only after more comments are loaded.
        assertTrue("Cleo" !in host.dump())
        host.tap("Load more comments")
        host.waitFor("Cleo")
        host.tap("Close")
        // One idle lets the closed sheet leave the composition before the test checks it is gone.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("Cleo" !in host.dump())

        // The next page plays and the one after it is prefetched.
        host.swipe(1)
        host.waitFor("A fox in the snow")
        assertTrue("Mountain lake at dawn" !in host.dump())
        // soup04, the id after the ones prefetched earlier, enters the cache once the swipe has
        // happened.
        host.waitUntil("prefetch") { "soup04" in vm.streamCache.keys }

        // Tap pauses and plays, double tap shows the heart, mute toggles.
        host.waitUntil("ready") { "Mute" in host.dump() && "ProgressIndicator" !in host.tree.all().joinToString { it.kind } }
        host.tap("A fox in the snow")
        host.waitFor("Paused")
        host.tap("A fox in the snow")
        host.waitUntil("playing again") { "Paused" !in host.dump() }
        // A double tap likes the short instead of toggling pause.
        host.doubleTap("A fox in the snow")
        host.waitFor("Liked")
        host.tap("Mute")
        host.waitFor("Unmute")

        // Share sends the short's link through the chooser.
        host.tap("Share")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text is a link that ends in the video id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/fox02"))

        // The channel name opens the channel.
        host.tap("Nature Films")
        // The route carries the video's channel id.
        assertEquals("channel/UCnature", nav.currentBackStackEntry!!.route)
    }

    @Test
    fun aStreamTheServerRefusesEndsLoadingWithRetry() {
        // VideoPage gets a stream URL that the test server refuses, so loading must stop and show
        // a retry prompt.
        val video = VideoData(id = "gone01", title = "Gone short")
        val host = ComposeView(Robolectric.buildActivity(Activity::class.java).setup().get())
        host.setContent {
            ShortsStateUtils.VideoPage(video, true, { ExtractedStream(ApiServerTestSupport.server.url + "/media/gone01.mp4") }, {}, {})
        }
        host.waitFor("Tap to Retry")
        // The spinner must be gone once the retry prompt shows.
        assertTrue("ProgressIndicator" !in host.tree.all().joinToString { it.kind })
    }
}
