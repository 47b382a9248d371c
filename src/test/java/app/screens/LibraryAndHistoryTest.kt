/*
 * Shows the history, library and drawer screens on one ScreenHost, with a LibraryViewModel whose
 * history is seeded with two videos when the test instance is built.
 */
package app.screens

import android.app.Application
import app.repository.WatchHistoryRepository
import kotlinx.coroutines.runBlocking
import library.DrawerContent
import library.HistoryScreen
import library.LibraryScreen
import library.LibraryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryAndHistoryTest {
    private val host = ScreenHost()
    private val vm = LibraryViewModel(WatchHistoryRepository(host.db.watchHistoryDao()).also { history ->
        runBlocking {
            history.saveWatchHistory("lake01", "Mountain lake at dawn", channelTitle = "Nature Films")
            // The pause gives the second save a later timestamp, so it is listed first.
            Thread.sleep(5)
            history.saveWatchHistory("soup04", "Quick tomato soup", channelTitle = "Kitchen Basics")
        }
    })

    @Test
    fun historyListsNewestFirstOpensOneAndClears() {
        host.show { HistoryScreen(host.nav, vm) }
        host.waitFor("Mountain lake at dawn", "Quick tomato soup")
        val dump = host.view.dump()
        assertTrue(dump.indexOf("Quick tomato soup") < dump.indexOf("Mountain lake at dawn"))
        host.view.tap("Mountain lake at dawn")
        assertEquals("watch/lake01", host.route)

        host.view.tap("Clear history")
        // Clearing shows the empty-state text in place of the list.
        host.waitFor("No watch history", absent = "Quick tomato soup")
    }

    @Test
    fun libraryGridSelectsAndUnselectsSeveral() {
        host.show { LibraryScreen(host.nav, vm) }
        host.waitFor("Mountain lake at dawn", "Quick tomato soup")
        // A long tap starts selection with this item, and later taps toggle items while selection
        // lasts.
        host.view.longTap("Mountain lake at dawn")
        host.idle()
        host.view.tap("Quick tomato soup")
        host.idle()
        assertTrue("2 selected" in host.view.dump())
        // Each selected card carries a (selected) marker, so exactly two are counted.
        assertEquals(2, Regex("\\(selected\\)").findAll(host.view.dump()).count())
        host.view.tap("Mountain lake at dawn")
        // The tap deselects the first card and the long tap on the second leaves nothing selected,
        // which ends selection mode.
        host.view.longTap("Quick tomato soup")
        host.idle()
        assertFalse("selected" in host.view.dump())
        // Outside selection mode, a tap opens the video.
        host.view.tap("Quick tomato soup")
        assertEquals("watch/soup04", host.route)
    }

    @Test
    fun drawerReachesHistorySubscriptionsDownloadsAndSettings() {
        host.show { DrawerContent(host.nav) }
        // Each drawer label must lead to the route of the same name in lower case.
        for ((label, route) in listOf("History" to "history", "Subscriptions" to "subscriptions", "Downloads" to "downloads", "Settings" to "settings")) {
            host.view.tap(label)
            assertEquals(route, host.route)
        }
    }
}
