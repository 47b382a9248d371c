/*
 * Drives SearchScreen on a ScreenHost through typing, results replacing each other, an empty
 * result and the two-step Clear button, reading both the screen and the view model's uiState.
 */
package app.screens

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.edit
import app.core.SetRegionAction
import app.core.dataStore
import app.repository.DownloadRepository
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import search.SearchScreen
import search.SearchViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchScreenTest {
    private val host = ScreenHost()
    private val vm = SearchViewModel(host.videoRepository, host.settings, DownloadRepository(host.db.downloadedVideoDao(), host.settings))

    /** Types into the search field and lets the 300 ms pause pass. */
    private fun type(text: String) {
        host.view.type(null, text)
        // 350 ms is past the 300 ms pause, so the search has started by the time the helper
        // returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
    }

    @Test
    fun queryShowsMatchesSecondReplacesThemAndResultOpensVideo() {
        // The region is set to DE before the screen is shown, and the matches below are the same
        // lake and soup videos.
        runBlocking { host.activity.applicationContext.dataStore.edit { SetRegionAction("DE")(it) } }
        host.show { SearchScreen(host.nav, viewModel = vm) }
        type("lake")
        host.waitFor("Mountain lake at dawn", "Lake kayaking trip")
        type("soup")
        // The soup query drops the lake results rather than adding to them.
        host.waitFor("Quick tomato soup", absent = "Mountain lake at dawn")
        host.view.tap("Quick tomato soup")
        assertEquals("watch/soup04", host.route)
    }

    @Test
    fun noMatchShowsEmptyResult() {
        host.show { SearchScreen(host.nav, viewModel = vm) }
        type("zebra")
        host.waitFor("No videos found for \"zebra\"")
    }

    @Test
    fun clearEmptiesQueryAndStopsLoadingThenLeavesSearchMode() {
        host.show { SearchScreen(host.nav, viewModel = vm) }
        type("lake")
        // The search has started, but its answer has not yet come back from IO.
        assertEquals(true, vm.uiState.value.isLoading)
        host.view.tap("Clear")
        host.idle()
        assertEquals("", vm.uiState.value.query)
        assertFalse(vm.uiState.value.isLoading)
        assertFalse("Searching..." in host.view.dump())

        // With the query already empty, a second Clear leaves search mode and the text field is
        // gone.
        host.view.tap("Clear")
        host.idle()
        assertFalse("TextField" in host.view.dump())
    }
}
