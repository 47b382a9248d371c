/*
 * Shows HomeScreen on a fresh ScreenHost without a token in each test, covering paging of trending
 * videos, navigation from a card, recovery after a failed load, and suggestions that follow watch
 * history.
 */
package app.screens

import android.app.Application
import app.home.HomeLocalDataSource
import app.home.HomeScreen
import app.home.HomeViewModel
import app.repository.ApiServerTestSupport
import app.repository.WatchHistoryRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreenTest {
    @Test
    fun homeListsTrendingLoadsMoreAndOpensVideoAndChannel() {
        val host = ScreenHost()
        val vm = HomeViewModel(host.videoRepository, host.settings, HomeLocalDataSource(host.db.subscribedChannelDao(), host.db.watchHistoryDao()))
        host.show { HomeScreen(host.nav, vm) }
        host.waitFor("Mountain lake at dawn", "Quick tomato soup", "Show more videos")
        // The first page stops short of this video, so it appears only after loading more.
        assertFalse("Soldering for beginners" in host.view.dump())

        host.view.tap("Show more videos")
        // The button is gone once the last page is shown.
        host.waitFor("Soldering for beginners", "Lake kayaking trip", absent = "Show more videos")

        host.view.tap("Quick tomato soup")
        assertEquals("watch/soup04", host.route)
        // The channel name on a card opens that channel's route.
        host.view.tap("Nature Films")
        assertEquals("channel/UCnature", host.route)
    }

    @Test
    fun failingServerShowsErrorAndTryAgainRecovers() {
        val host = ScreenHost()
        // Nothing answers at this local address, so the first load fails.
        host.api.setServerUrl("http://127.0.0.1:1")
        val vm = HomeViewModel(host.videoRepository, host.settings, HomeLocalDataSource(host.db.subscribedChannelDao(), host.db.watchHistoryDao()))
        host.show { HomeScreen(host.nav, vm) }
        host.waitFor("Could not load videos", "Try again")

        // The view model's repository uses this same KVApi, so restoring the URL lets the retry
        // succeed.
        host.api.setServerUrl(ApiServerTestSupport.server.url)
        host.view.tap("Try again")
        host.waitFor("Mountain lake at dawn", absent = "Try again")
    }

    @Test
    fun newHistoryEntryBringsItsRelatedVideosIntoSuggestions() {
        val host = ScreenHost()
        val vm = HomeViewModel(host.videoRepository, host.settings, HomeLocalDataSource(host.db.subscribedChannelDao(), host.db.watchHistoryDao()))
        host.show { HomeScreen(host.nav, vm) }
        host.waitFor("Quick tomato soup", "Show more videos")
        assertFalse("Soldering for beginners" in host.view.dump())

        // This is written straight to the database and the screen updates with no tap, so the view
        // model must be observing the history table.
        runBlocking { WatchHistoryRepository(host.db.watchHistoryDao()).saveWatchHistory("soup04", "Quick tomato soup") }
        host.waitFor("Soldering for beginners", "Show more videos")
    }
}
