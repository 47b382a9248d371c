package app.screens

import android.app.Activity
import androidx.navigation.NavGraphBuilder
import androidx.room.Room
import app.core.SettingsStore
import app.playback.ExtractorHelper
import app.repository.ApiServerTestSupport
import app.repository.VideoRepository
import com.pelnovik.android.data.api.KVApi
import com.pelnovik.android.data.local.AppDatabase
import okhttp3.OkHttpClient
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController

/** A screen hosted on an activity, with the app's repositories on the API server stand-in. */
class ScreenHost(token: String = "") {
    val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val view = ComposeView(activity)
    val api: KVApi = ApiServerTestSupport.api(token)
    val db: AppDatabase = Room.databaseBuilder(activity.applicationContext, AppDatabase::class.java, "pelnovik.db").build()
    val settings = SettingsStore(activity.applicationContext)
    /**
     * It is lazy, so tests that never touch videos build no extractor or HTTP client.
     */
    val videoRepository by lazy { VideoRepository(api, ExtractorHelper(activity.applicationContext, api, OkHttpClient()), db.watchHistoryDao()) }

    /** A controller on a graph of the app's routes, started at [start]. */
    val nav = NavHostController().apply {
        setGraph(NavGraphBuilder("home").apply {
            listOf("home", "subscriptions", "library", "downloads", "history", "settings", "watch/{videoId}", "channel/{channelId}")
                .forEach { addDestination(it, emptyList(), {}) }
        })
    }

    val route: String? get() = nav.currentBackStackEntry?.route

    fun show(content: () -> Unit) {
        view.setContent(content)
        idle()
    }

    /**
     * Runs only what is already due on the main looper and does not wait for background threads.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the screen shows every one of [texts] (network answers come from IO). */
    fun waitFor(vararg texts: String, absent: String? = null) {
        // 500 rounds with 10 ms sleeps give background work at least five seconds before the test
        // fails with the screen dump.
        repeat(500) {
            idle()
            val dump = view.dump()
            if (texts.all { it in dump } && (absent == null || absent !in dump)) return
            Thread.sleep(10)
        }
        fail("Screen never showed ${texts.toList()} without $absent:\n${view.dump()}")
    }
}
