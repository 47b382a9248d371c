package app.watch

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavGraphBuilder
import androidx.room.Room
import app.actions.FullscreenController
import app.core.SettingsStore
import app.playback.ExtractorHelper
import app.playback2.PlaybackManager
import app.repository.ApiServerTestSupport
import app.repository.DownloadRepository
import app.repository.SubscriptionRepo
import app.repository.VideoRepository
import app.repository.WatchHistoryRepository
import com.pelnovik.android.data.api.KVApi
import com.pelnovik.android.data.local.AppDatabase
import com.pelnovik.android.data.model.QualityTier
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
class WatchScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = ApiServerTestSupport.server
    private val db = Room.databaseBuilder(context, AppDatabase::class.java, "pelnovik.db").fallbackToDestructiveMigration().build()
    /**
     * There is one manager for the test instance, and playing() reads its player, so it must be
     * the one handed to the view model.
     */
    private val playbackManager = PlaybackManager(context)
    private val nav = NavHostController().apply {
        setGraph(NavGraphBuilder("watch/{videoId}").apply {
            addDestination("watch/{videoId}", emptyList(), Unit)
            addDestination("channel/{channelId}", emptyList(), Unit)
        })
    }

    // Built as DependencyProvider builds the repositories, with the KVApi given.
    private fun viewModel(videoId: String, api: KVApi): WatchViewModel {
        val extractor = ExtractorHelper(context, api, OkHttpClient())
        // The SavedStateHandle carries videoId the way a navigation argument would.
        return WatchViewModel(
            SavedStateHandle(mapOf("videoId" to videoId)), VideoRepository(api, extractor, db.watchHistoryDao()),
            WatchHistoryRepository(db.watchHistoryDao()), DownloadRepository(db.downloadedVideoDao(), SettingsStore(context)),
            SubscriptionRepo(api, db.subscribedChannelDao()), SettingsStore(context), playbackManager, FullscreenController(), extractor,
        )
    }

    private fun show(vm: WatchViewModel): ComposeView {
        // Each call gets its own resumed activity.
        val host = ComposeView(Robolectric.buildActivity(Activity::class.java).setup().get())
        host.setContent { F3.a_2.k(vm.videoId, nav, vm, null, 0) }
        return host
    }

    /**
     * Waits up to ten seconds for the text; each round advances main-looper time by 50 ms and
     * sleeps 20 ms for IO threads.
     */
    private fun ComposeView.waitFor(text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (text !in dump()) {
            check(System.currentTimeMillis() < end) { "\"$text\" never shown:\n${dump()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Throws a null-pointer error if nothing is loaded yet.
     */
    private fun playing() = playbackManager.getPlayer().currentMediaItem!!.localConfiguration!!.uri.toString()

    @Test
    fun watchShowsVideoPlaysQualitiesCommentsRelatedSubscribeAndHistory() {
        val vm = viewModel("lake01", ApiServerTestSupport.api("demo-token"))
        val host = show(vm)
        host.waitFor("Nature Films")
        host.waitFor("Related videos")
        assertTrue(host.dump().contains("Mountain lake at dawn"))
        assertEquals(false, vm.uiStateFlow.value.isLoading)
        // The URL the view model chose must be the one the shared player has loaded.
        assertEquals(vm.uiStateFlow.value.selectedUrl, playing())
        // Every tier's description appears on screen, so all qualities are offered.
        QualityTier.entries.forEach { assertTrue(vm.uiStateFlow.value.tierDescriptions[it]!! in host.dump()) }

        // Another quality keeps the position.
        playbackManager.getPlayer().seekTo(30_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Any tier other than the current one forces a real switch.
        val other = QualityTier.entries.first { it != vm.uiStateFlow.value.selectedTier }
        host.tap(vm.uiStateFlow.value.tierDescriptions[other]!!)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(other, vm.uiStateFlow.value.selectedTier)
        // The position set before the tap survives the reload.
        assertEquals(30_000L, playbackManager.getPlayer().currentPosition)

        // Comments: show, next page after the first (appended), hide.
        host.waitFor("Comments (3)")
        host.tap("Show")
        host.waitFor("Ben")
        // Only the first page is shown at first, so the third author is absent until more comments
        // are loaded.
        assertTrue("Cleo" !in host.dump())
        host.waitFor("Load more comments")
        host.tap("Load more comments")
        host.waitFor("Cleo")
        val shown = host.dump()
        assertTrue(shown.indexOf("Ben") < shown.indexOf("Cleo"))
        host.tap("Hide")
        shadowOf(Looper.getMainLooper()).idle()
        // Hiding removes the list, loaded pages included.
        assertTrue("Cleo" !in host.dump())

        // Subscribe toggles and is kept.
        host.tap("Subscribe")
        host.waitFor("Subscribed")
        // The button turns before the stored subscription is written.
        val end = System.currentTimeMillis() + 5000
        // Polls for up to 5 s, so the assertion below runs after the write.
        while (!runBlocking { vm.subscriptionRepository.isSubscribed("UCnature") } && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(runBlocking { vm.subscriptionRepository.isSubscribed("UCnature") })
        host.tap("Subscribed")
        // Waits until the state shows the channel as unsubscribed before checking the store.
        while (vm.uiStateFlow.value.isSubscribed) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        assertTrue(!runBlocking { vm.subscriptionRepository.isSubscribed("UCnature") })

        // The video is in the watch history.
        assertEquals("Mountain lake at dawn", runBlocking { vm.historyRepository.getHistory(10) }.first { it.id == "lake01" }.title)

        // A related video opens in place of this one.
        host.tap("Lake kayaking trip")
        assertEquals("watch/lake06", nav.currentBackStackEntry!!.route)
        // The count stays at 1, where pushing the new entry would have made it 2.
        assertEquals(1, nav.backStackState.value.size)
    }

    @Test
    fun failingServerPlaybackInfoFallsBackToTheExtractor() {
        // A bare client with default Json, aimed at a local port that nothing answers, so every
        // KVApi call fails.
        val deadServer = KVApi(io.ktor.client.HttpClient(), kotlinx.serialization.json.Json).apply { setServerUrl("http://127.0.0.1:9") }
        // The extractor is built on this dead KVApi as well.
        val vm = viewModel("fox02", deadServer)
        val host = show(vm)
        val end = System.currentTimeMillis() + 15_000
        // Polls for up to 15 seconds until some URL is chosen.
        while (vm.uiStateFlow.value.selectedUrl == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
        }
        assertTrue(playing().startsWith(server.url + "/media/"))
        // Falling back leaves no error in the state.
        assertEquals(null, vm.uiStateFlow.value.error)
        assertTrue(host.dump().isNotEmpty())
    }
}
