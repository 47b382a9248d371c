/*
 * Seeds the app's preference file, starts MainActivity under Robolectric, then reads and works its
 * Compose screen as text. Each read or action first runs the main looper's due tasks, so the
 * previous step's state has recomposed before the tree is dumped or touched. waitFor and settled
 * poll every 50 ms against a wall-clock deadline, because results appear only as the looper is
 * idled again.
 */
package com.pelnovik.android

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import app.core.SettingsStore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import androidx.compose.ui.platform.ComposeView

/**
 * Starts the app as Android does (PelnoVikApp, then MainActivity) with settings saved before the
 * start, and drives its screen as a person does. Tests using it run with
 * `@LazyApplication(LazyLoad.ON)`, so that the settings are on disk before the application exists.
 */
class AppDriver private constructor(val controller: ActivityController<MainActivity>) {
    val activity: MainActivity get() = controller.get()
    val app: PelnoVikApp get() = activity.application as PelnoVikApp

    /**
     * The first child of the content frame is the view Compose's setContent put there; the cast
     * throws if the content is anything else.
     */
    private val host: ComposeView
        get() = activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView

    /** What the screen shows, once pending work on the main thread has run. */
    fun screen(): String {
        idle()
        return host.dump()
    }

    /** Waits up to [seconds] for the screen to show [text]; returns the screen. */
    fun waitFor(text: String, seconds: Int = 10): String {
        // Wall-clock deadline: the default 10 gives now plus 10000 ms, about 200 samples taken 50
        // ms apart.
        val end = System.currentTimeMillis() + seconds * 1000L
        var shown = screen()
        // The text is checked before the clock, so a match returns at once; a timeout returns the
        // last screen instead of throwing, and callers assert on it.
        while (!shown.contains(text) && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shown = screen()
        }
        return shown
    }

    /** The screen once it shows no loading text, waiting up to [seconds]. */
    fun settled(seconds: Int = 10): String {
        val end = System.currentTimeMillis() + seconds * 1000L
        var shown = screen()
        while (Regex("Loading|Searching").containsMatchIn(shown) && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shown = screen()
        }
        return shown
    }

    fun tap(label: String) {
        idle()
        host.tap(label)
        idle()
    }

    fun type(field: String?, text: String) {
        idle()
        host.type(field, text)
        idle()
    }

    @Suppress("DEPRECATION")
    fun back() {
        activity.onBackPressed()
        idle()
    }

    /**
     * Runs the tasks due now on the paused main looper without moving its clock, so delayed posts
     * stay pending; StartSession moves the clock with idleFor.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        /** Saves [settings] (server_url, invidious_token, ...) where the app's store reads them, then starts the app. */
        fun start(settings: Map<String, String> = emptyMap()): AppDriver {
            if (settings.isNotEmpty()) {
                val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.pelnovik.android-dataDir").toFile()
                val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
                // preferencesDataStoreFile("settings") resolves to this path under filesDir, so a
                // store of that name in the app reads these values.
                val store = PreferenceDataStoreFactory.create(scope = scope) { File(dataDir, "files/datastore/settings.preferences_pb") }
                runBlocking {
                    store.edit { prefs ->
                        settings.forEach { (key, value) -> prefs[androidx.datastore.preferences.core.stringPreferencesKey(key)] = value }
                    }
                }
                // Cancelling the scope ends this DataStore, so it no longer counts as active on
                // the file when the app opens its own store on the same path; DataStore refuses
                // two active instances on one file.
                scope.cancel()
            }
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            return AppDriver(controller).also { it.idle() }
        }
    }
}
