/*
 * Robolectric tests for the downloads list and the offline watch screen. They run real
 * DownloadWorker jobs through WorkManager against the shared test server. start builds an
 * ExtractorHelper over the given client and registers a worker factory that builds DownloadWorker
 * from test objects. It then hosts a NavHost with the list and watch routes. download queues work
 * as the watch screen does, and waitFor pumps the looper until the dump matches. The tests cover
 * offline play, share and full screen; search, sort, rename and delete; and cancelling a running
 * download.
 */
package app.downloads

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.compose.ui.viewinterop.AndroidViewNode
import androidx.hilt.work.WorkerAssistedFactory
import androidx.media3.ui.PlayerView
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.core.SettingsStore
import app.playback.ExtractorHelper
import app.repository.ApiServerTestSupport
import app.repository.DownloadRepository
import com.pelnovik.android.data.local.AppDatabase
import com.pelnovik.android.data.model.DownloadProgress
import com.pelnovik.android.data.model.DownloadStatus
import com.pelnovik.android.service.DownloadWorker
import java.io.File
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.work.HiltWorkerFactory
import androidx.navigation.NavHostController

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadsScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = ApiServerTestSupport.server
    private val db = Room.databaseBuilder(context, AppDatabase::class.java, "pelnovik.db").fallbackToDestructiveMigration().build()
    private val repository = DownloadRepository(db.downloadedVideoDao(), SettingsStore(context))
    private val activity = Robolectric.setupActivity(Activity::class.java)
    private val host = ComposeView(activity).also { activity.setContentView(it) }
    private val nav = NavHostController()

    private fun start(client: OkHttpClient = OkHttpClient()) {
        // One client serves both the extractor and the worker, so a slow client delays the real
        // download.
        val extractor = ExtractorHelper(context, ApiServerTestSupport.api(""), client)
        val factory = object : WorkerAssistedFactory<DownloadWorker> {
            override fun create(appContext: android.content.Context, parameters: androidx.work.WorkerParameters) =
                DownloadWorker(appContext, parameters, repository, extractor, client)
        }
        // WorkManager is set up by hand with a HiltWorkerFactory keyed by the worker's class name,
        // so each enqueued DownloadWorker gets the test's repository, extractor and client.
        WorkManager.initialize(context, Configuration(Configuration.Builder().apply { workerFactory = HiltWorkerFactory(mapOf(DownloadWorker::class.java.name to Provider { factory })) }))
        val viewModel = DownloadsViewModel(context, repository)
        host.setContent {
            NavHost(nav, "downloads") {
                composable("downloads") { DownloadsScreen(nav, viewModel) }
                // The video id comes from the route argument, and the watch screen shares the
                // list's view model.
                composable("localWatch/{videoId}") { VideoDetailScreen(it.arguments?.getString("videoId"), nav, viewModel) }
            }
        }
    }

    /** What the watch screen's download action does: record the queued entry, then enqueue. */
    private fun download(id: String, title: String, channel: String) {
        // The queued progress entry is stored before enqueueing, so the row exists before the
        // worker runs.
        repository.updateProgress(id, DownloadProgress(id, 0f, DownloadStatus.QUEUED, "Download queued", title, "", channel, "1:00", "low"))
        val request = OneTimeWorkRequestBuilder<DownloadWorker>().setInputData(workDataOf("video_id" to id, "title" to title, "channel_title" to channel, "duration" to "1:00", "quality" to "low")).build()
        // Unique work per video id with KEEP ignores a second request for the same id while the
        // first is still pending, instead of restarting it.
        WorkManager.getInstance(context).enqueueUniqueWork("download_$id", ExistingWorkPolicy.KEEP, request)
    }

    private fun screen(): String = host.dump()

    private fun waitFor(check: (String) -> Boolean): String {
        // Up to 200 rounds of idling the looper and sleeping 50 ms, because the worker runs on
        // real threads.
        repeat(200) {
            shadowOf(activity.mainLooper).idle()
            if (check(screen())) return screen()
            Thread.sleep(50)
        }
        throw AssertionError("Screen never matched:\n" + screen())
    }

    /**
     * Returns the given titles in the order their quoted text appears in the dump, one per
     * matching line, which follows on-screen order.
     */
    private fun order(vararg titles: String): List<String> = screen().lines().mapNotNull { line -> titles.firstOrNull { line.contains("\"$it\"") } }

    @Test
    fun downloadedVideoIsListedWithItsSizeThenPlaysOfflineAndShares() {
        start()
        download("lake01", "Mountain lake at dawn", "Nature Films")
        // A finished download has left the running layout. Its size line reads 1 KB because
        // formatSize truncates 1068 / 1024 to 1.
        waitFor { "1 videos available offline" in it && "Play offline" in it }
        assertTrue(screen().contains("1 KB"))
        // The dao is only the receiver for let; the path comes from the repository's stored
        // record.
        val file = File(db.downloadedVideoDao().let { kotlinx.coroutines.runBlocking { repository.getDownloadedVideo("lake01")!!.filePath } })
        assertEquals(1068L, file.length())

        host.tap("Play offline")
        waitFor { "Nature Films" in it && "1:00" in it }
        assertTrue(host.tree.all().any { it.kind == "AndroidView PlayerView" })
        assertEquals("localWatch/lake01", nav.currentBackStackEntry!!.route)
        // The Share icon is found in the node tree and its click handler is called directly.
        host.tree.all().first { it.kind.startsWith("Icon") && "Share" in it.kind }.clickTarget()!!.onClick!!()
        val chooser = shadowOf(activity).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("Mountain lake at dawn", shared.getStringExtra(Intent.EXTRA_TITLE))
        // The video is shared through a content URI, not a file path.
        assertEquals("content", shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)

        // The player's full-screen button turns the screen to landscape and hides the details.
        ((host.tree.all().first { it.kind == "AndroidView PlayerView" } as AndroidViewNode).view as PlayerView).fullscreenButtonClickListener!!.onFullscreenButtonClick(true)
        waitFor { "Mountain lake at dawn" !in it }
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
    }

    @Test
    fun listSearchesSortsRenamesAndDeletesAfterAsking() {
        start()
        download("lake01", "Mountain lake at dawn", "Nature Films")
        // Each download is awaited until no percent text is left. The default order checked after
        // clearing the search is the reverse of the download order.
        waitFor { "1 videos" in it && "%" !in it }
        download("solder05", "Soldering for beginners", "Tech Workshop")
        waitFor { "2 videos" in it && "%" !in it }
        download("bread03", "Bread without kneading", "Kitchen Basics")
        waitFor { "3 videos" in it && "%" !in it }

        // "kitchen" matches a channel name, not a title, so only the bread video stays.
        host.type("Search downloads", "kitchen")
        assertEquals(listOf("Bread without kneading"), waitFor { "Soldering" !in it && "Bread without kneading" in it }.let { order("Mountain lake at dawn", "Soldering for beginners", "Bread without kneading") })
        host.tap("Clear")
        waitFor { "Soldering" in it && "Bread without kneading" in it }
        assertEquals(listOf("Bread without kneading", "Soldering for beginners", "Mountain lake at dawn"), order("Mountain lake at dawn", "Soldering for beginners", "Bread without kneading"))

        // The test expects Title to sort descending at first, marked with ↓.
        host.tap("Sort")
        waitFor { "Channel" in it }
        host.tap("Title")
        host.tap("Sort")
        waitFor { "Title ↓" in it }
        assertEquals(listOf("Soldering for beginners", "Mountain lake at dawn", "Bread without kneading"), order("Mountain lake at dawn", "Soldering for beginners", "Bread without kneading"))
        // Picking Title again flips it to ascending, marked with ↑.
        host.tap("Title ↓")
        host.tap("Sort")
        waitFor { "Title ↑" in it }
        assertEquals(listOf("Bread without kneading", "Mountain lake at dawn", "Soldering for beginners"), order("Mountain lake at dawn", "Soldering for beginners", "Bread without kneading"))
        // Channel starts ascending, so the channel names come out in alphabetical order.
        host.tap("Channel")
        host.tap("Sort")
        waitFor { "Channel ↑" in it }
        assertEquals(listOf("Kitchen Basics", "Nature Films", "Tech Workshop"), screen().lines().mapNotNull { l -> listOf("Tech Workshop", "Nature Films", "Kitchen Basics").firstOrNull { l.contains(it) } })

        // With channels ascending, the bread video's row comes first, so the first Rename belongs
        // to it.
        val rows = host.tree.all().filter { it.text == "Rename" }
        rows.first().clickTarget()!!.onClick!!()
        waitFor { "Save" in it }
        host.type("Title", "Bread basics")
        host.tap("Save")
        waitFor { "Bread basics" in it }

        val file = File(kotlinx.coroutines.runBlocking { repository.getDownloadedVideo("solder05")!!.filePath })
        // The last Delete from device belongs to the Tech Workshop row, the soldering video.
        host.tree.all().filter { it.text == "Delete from device" }.last().clickTarget()!!.onClick!!()
        waitFor { "This video will be removed from your device" in it }
        assertTrue(file.exists())
        // The file exists until the confirmation dialog's Delete is tapped, and is gone
        // afterwards.
        host.tap("Delete")
        waitFor { "2 videos available offline" in it && "Soldering" !in it }
        assertFalse(file.exists())
    }

    @Test
    fun cancelStopsARunningDownload() {
        // Every request waits 1.5 s, so the download is still at 0% when Cancel is tapped.
        val slow = OkHttpClient.Builder().addInterceptor { chain -> Thread.sleep(1500); chain.proceed(chain.request()) }.build()
        start(slow)
        download("fox02", "A fox in the snow", "Nature Films")
        waitFor { "Downloading 0%" in it }
        host.tap("Cancel")
        waitFor { "A fox in the snow" !in it }
        // Sleeping past the delayed request lets the cancelled worker end before the test checks
        // that no record and no partial file remain.
        Thread.sleep(3500)
        assertTrue(waitFor { "No downloaded videos yet" in it }.isNotEmpty())
        assertEquals(null, kotlinx.coroutines.runBlocking { repository.getDownloadedVideo("fox02") })
        // The test expects downloads to be saved as the id plus .mp4 in the app's Movies folder.
        assertFalse(File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_MOVIES), "fox02.mp4").exists())
    }
}
