/*
 * Robolectric UI tests for the settings screen. They run in a ComposeView attached to a bare
 * Activity and read results from its text dump. start can seed a server URL, then builds a fresh
 * SettingsViewModel over the shared store, API client and Room database and sets SettingsScreen as
 * content. waitFor pumps the main looper until the dump matches. The tests cover server
 * test-and-save, region, theme and cache, update checks and device pairing. Each checks both the
 * screen and what the store holds afterwards.
 */
package app.actions

import android.app.Activity
import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import app.core.SettingsStore
import app.core.ThumbnailUrls
import app.core.dataStore
import app.network.ServiceClient
import app.repository.ApiServerTestSupport
import app.repository.SubscriptionRepo
import com.pelnovik.android.data.api.PairApi
import com.pelnovik.android.data.local.AppDatabase
import com.pelnovik.android.data.update.UpdateInfo
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
class SettingsScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = ApiServerTestSupport.server
    private val store = SettingsStore(context)
    /**
     * The shared API client starts on a port where nothing listens, so its calls fail until the
     * screen saves a working URL.
     */
    private val api = ApiServerTestSupport.api("").apply { setServerUrl("http://127.0.0.1:1") }
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * fallbackToDestructiveMigration lets Room drop and rebuild tables on a schema mismatch
     * instead of throwing.
     */
    private val db = Room.databaseBuilder(context, AppDatabase::class.java, "pelnovik.db").fallbackToDestructiveMigration().build()
    private val activity = Robolectric.setupActivity(Activity::class.java)
    private val host = ComposeView(activity).also { activity.setContentView(it) }
    private lateinit var viewModel: SettingsViewModel

    private fun start(serverUrl: String? = null) {
        // The URL is written before the view model exists, so the screen's opening server test
        // already runs against it.
        if (serverUrl != null) runBlocking { context.dataStore.edit { it[SettingsStore.serverUrlKey] = serverUrl } }
        // A check that always passes idles the looper once for 100 ms, letting pending main-thread
        // work finish before the view model is built.
        waitFor { true }
        viewModel = SettingsViewModel(store, api, PairApi(OkHttpClient(), json), ServiceClient(context, OkHttpClient(), json), SubscriptionRepo(api, db.subscribedChannelDao()))
        host.setContent { SettingsScreen(NavHostController(), viewModel) }
    }

    /**
     * Runs up to 300 rounds of 100 ms of looper time plus a 30 ms real sleep. It returns the
     * matching dump so callers can inspect it, and otherwise fails showing the last dump.
     */
    private fun waitFor(check: (String) -> Boolean): String {
        repeat(300) {
            shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(100))
            if (check(host.dump())) return host.dump()
            Thread.sleep(30)
        }
        throw AssertionError("Screen never matched:\n" + host.dump())
    }

    @org.junit.Before
    fun clearSettings() = runBlocking { context.dataStore.edit { it.clear() }; Unit }

    @Test
    fun testAndSaveChecksTheServerThenStoresAndAppliesUrlAndToken() {
        start()
        // Opening the settings tests the stored server (here the unreachable default) first.
        waitFor { "Test & Save" in it && "✗ Cannot reach https://tube.server.example" in it }
        // The trailing slash is typed on purpose; the later assertion expects the stored URL
        // without it.
        host.type("Server URL", server.url + "/")
        host.type("Token", "demo-token")
        host.tap("Test & Save")
        waitFor { "✓ Connected" in it && "Connected & saved successfully" in it }
        runBlocking {
            assertEquals(server.url, store.serverUrlFlow.first())
            assertEquals("demo-token", store.invidiousTokenFlow.first())
            // One subscription from the test server shows that the shared client now uses the
            // saved URL and token.
            assertEquals(1, api.getSubscriptions()!!.size)
        }
        // Saving also moves the global base that thumbnail URLs are built from.
        assertEquals(server.url, ThumbnailUrls.baseUrl)

        host.type("Server URL", "http://127.0.0.1:1")
        host.tap("Test & Save")
        waitFor { "✗ Cannot reach http://127.0.0.1:1" in it }
        // A failed test leaves the URL saved earlier in place.
        assertEquals(server.url, runBlocking { store.serverUrlFlow.first() })

        host.type("Server URL", "  ")
        // Whitespace alone disables the button; the two strings cover both ways the dump can
        // describe a disabled button.
        waitFor { "Button (clickable) (disabled)" in it || "Button (disabled)" in it }
        // A lone slash enables the button, but the test expects it to count as no address once
        // tapped.
        host.type("Server URL", "/")
        waitFor { "(disabled)" !in it }
        host.tap("Test & Save")
        waitFor { "✗ Enter a server address first" in it && "Please enter your server address" in it }
    }

    @Test
    fun regionThemeAndCacheAreShownChangedAndKept() {
        // A 2048-byte file in the thumbs cache folder must show as 2.0 KB in the cache line.
        File(context.cacheDir, "thumbs").apply { mkdirs() }.resolve("a.jpg").writeBytes(ByteArray(2048))
        start()
        waitFor { "2.0 KB cached thumbnails & streams" in it && "Worldwide (GLOBAL)" in it }

        host.tap("Content Region")
        waitFor { "Select Content Region" in it }
        host.type("Search", "jap")
        // The test expects the region filter to ignore case: "jap" keeps Japan and drops Germany.
        assertTrue(waitFor { "Japan" in it }.let { "Germany" !in it })
        host.tap("Japan")
        waitFor { "Japan (JP)" in it && "Select Content Region" !in it }
        assertEquals("JP", runBlocking { store.regionFlow.first() })

        host.tap("light")
        waitFor { "Theme: light" in it }
        host.tap("Clear")
        waitFor { "0 B cached thumbnails & streams" in it && "Cache cleared successfully" in it }

        // A second start builds a new view model over the same store, so the kept theme and region
        // must come from storage, not from memory.
        start()
        waitFor { "Theme: light" in it && "Japan (JP)" in it }
    }

    @Test
    fun updateCheckShowsNewerVersionOrNoneOrFailure() {
        // Seeding the test server's URL lets the opening server test succeed, and update checks go
        // to that server.
        start(server.url)
        // The screen's opening server test publishes the stored settings first.
        waitFor { "Check for updates" in it && "Connected" in it }
        host.tap("Check for updates")
        waitFor { "Version 1.1 available" in it && "Faster search and a new downloads list." in it }
        // The test expects Install to download the offered file and then fail verification;
        // progress 1f shows the download itself completed.
        host.tap("Install")
        waitFor { "Update verification failed" in it }
        assertEquals(1f, viewModel.uiState.value.progress)

        // Points the offer at a file the server lacks, so Install fails while downloading. error
        // is reset so an old message cannot satisfy the wait.
        viewModel.uiState.value = viewModel.uiState.value.copy(updateInfo = UpdateInfo("1.2", server.url + "/media/missing.apk"), error = null)
        host.tap("Install")
        waitFor { "Download failed" in it }

        // Setting the installed version to 1.1, which the server offers, turns the same check into
        // "latest version".
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "1.1"
        host.tap("Check for updates")
        waitFor { "You're on the latest version" in it }

        // Restarting against an unreachable address makes the update check itself fail.
        start("http://127.0.0.1:1")
        waitFor { "Cannot reach" in it }
        host.tap("Check for updates")
        waitFor { "Failed to check for updates" in it }
    }

    @Test
    fun deviceSyncPairsThisDeviceAndSendsItsSettingsUnderATypedCode() {
        // A token is stored before pairing, so the test can see it replaced by the one sent from
        // the other device.
        runBlocking { context.dataStore.edit { it[SettingsStore.invidiousTokenKey] = "demo-token" } }
        start(server.url)
        // A second PairApi on the test server acts as the other device.
        val other = PairApi(OkHttpClient(), json).apply { baseUrl = server.url }
        host.tap("Device Sync")
        waitFor { "Pair this device" in it }
        host.tap("Pair this device")
        // Codes are six characters from capitals and digits 2 to 9. The region code GLOBAL fits
        // the same pattern, so it is skipped.
        val code = Regex("Text \"([A-Z2-9]{6})\"").findAll(waitFor { "Waiting for link" in it }).map { it.groupValues[1] }.first { it != "GLOBAL" }
        // The test treats a null result from send as success; let turns that into a non-null
        // value, so assertNotNull passes only when sending worked.
        assertNotNull(runBlocking { other.send(code, "http://other.example", "tok-2") }.let { if (it == null) "sent" else null })
        waitFor { "Paired!" in it && "Done" in it }
        runBlocking {
            assertEquals("http://other.example", store.serverUrlFlow.first())
            assertEquals("tok-2", store.invidiousTokenFlow.first())
        }

        // Restores a known server URL, which is what gets sent to the other device below, with the
        // tok-2 token received during pairing.
        runBlocking { context.dataStore.edit { it[SettingsStore.serverUrlKey] = server.url } }
        // The other device asks for a code under device id tv-1, and typing that code here should
        // deliver this device's settings to it.
        val otherCode = runBlocking { other.createCode("tv-1")!! }
        host.tap("Device Sync")
        waitFor { "Send to another device" in it }
        host.tap("Send to another device")
        waitFor { "Code" in it }
        // The field is expected to upper-case the input, drop the dash and space and keep at most
        // eight characters.
        host.type("Code", "ab-12 cdefgh")
        waitFor { "AB12CDEF" in it }
        // A well-formed code the server does not know must come back as an error on screen.
        host.type("Code", "zzzz99")
        host.tap("Send")
        waitFor { "no such code" in it }
        // Lowercase input shows that the code is upper-cased before it is sent.
        host.type("Code", otherCode.lowercase())
        host.tap("Send")
        waitFor { "Sent" in it }
        // The other device now sees this device's URL and the token received earlier.
        assertEquals(PairApi.Status.Paired(server.url, "tok-2"), runBlocking { other.checkStatus("tv-1", otherCode) })
    }
}
