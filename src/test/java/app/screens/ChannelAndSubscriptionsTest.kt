/*
 * Shows the channel and subscriptions screens on a ScreenHost with a token, so subscribing reaches
 * both the local table and the server account. Each check reads both stores through the helpers
 * below, and each tap is followed by a check of the nav route the screen asked for.
 */
package app.screens

import android.app.Application
import androidx.datastore.preferences.core.edit
import app.channel.ChannelScreen
import app.channel.ChannelViewModel
import app.core.SetLastSubscriptionSeenAction
import app.core.dataStore
import app.repository.ChannelRepository
import app.repository.SubscriptionRepo
import app.repository.isSubscribed
import app.subscriptions.SubscriptionsScreen
import app.subscriptions.SubscriptionsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelAndSubscriptionsTest {
    private val host = ScreenHost("demo-token")
    private val subscriptions = SubscriptionRepo(host.api, host.db.subscribedChannelDao())

    private fun subscribedHere(id: String) = runBlocking { host.db.subscribedChannelDao().isSubscribed(id) }
    /**
     * Reads the server's subscription list through the host's KVApi, which must return a non-null
     * list here.
     */
    private fun subscribedOnServer(id: String) = runBlocking { host.api.getSubscriptions()!!.any { it.channelId == id } }

    @Test
    fun channelShowsNameAndVideosLoadsMoreAndSubscribeToggles() {
        val vm = ChannelViewModel(ChannelRepository(host.api), subscriptions)
        host.show { ChannelScreen("UCnature", host.nav, vm) }
        host.waitFor("Nature Films", "Mountain lake at dawn", "A fox in the snow", "Subscribe")
        host.view.tap("Show more videos")
        // After the extra page loads the button disappears, so this channel has no further page.
        host.waitFor("A fox in the snow", absent = "Show more videos")

        host.view.tap("Subscribe")
        host.waitFor("Unsubscribe")
        assertTrue(subscribedHere("UCnature") && subscribedOnServer("UCnature"))
        host.view.tap("Unsubscribe")
        host.waitFor("Subscribe", absent = "Unsubscribe")
        // Unsubscribe must clear both stores, leaving the shared server as the other tests expect
        // it.
        assertTrue(!subscribedHere("UCnature") && !subscribedOnServer("UCnature"))

        host.view.tap("Mountain lake at dawn")
        assertEquals("watch/lake01", host.route)
    }

    @Test
    fun subscriptionsListChannelsAndFeedNewestFirstWithNewSinceLastVisit() {
        // 86 400 000 ms is one day, so the stored last visit is yesterday.
        val lastVisit = System.currentTimeMillis() - 86_400_000
        // The action is applied directly to the DataStore preferences before the view model reads
        // them.
        runBlocking { host.activity.applicationContext.dataStore.edit { SetLastSubscriptionSeenAction(lastVisit)(it) } }
        val vm = SubscriptionsViewModel(subscriptions, host.settings)
        host.show { SubscriptionsScreen(host.nav, vm) }
        host.waitFor("Kitchen Basics", "Bread without kneading", "Quick tomato soup")
        val dump = host.view.dump()
        // Only the video from 5 hours ago came out after yesterday's visit.
        assertEquals(1, Regex("\"NEW\"").findAll(dump).count())
        // The single NEW badge sits before the newest item, and the items run newest first.
        assertTrue(dump.indexOf("NEW") < dump.indexOf("Bread without kneading"))
        assertTrue(dump.indexOf("Bread without kneading") < dump.indexOf("Quick tomato soup"))
        // Opening the screen moves the last-seen time past the stored visit.
        assertTrue(runBlocking { host.settings.lastSubscriptionSeenFlow.first() } > lastVisit)

        host.view.tap("Quick tomato soup")
        assertEquals("watch/soup04", host.route)
        host.view.tap("Kitchen Basics")
        assertEquals("channel/UCkitchen", host.route)
    }
}
