/*
 * Starts the app from saved settings and checks the home screen, that the saved token reaches the
 * API client, and the startup's side effects: a notification channel, a notification-permission
 * request and the WorkManager worker factory.
 */
package com.pelnovik.android

import android.Manifest
import android.app.NotificationManager
import androidx.work.WorkManager
import app.repository.ApiServerTestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {
    @Test
    fun startsWithTheSavedServerAndShowsHome() {
        val server = ApiServerTestSupport.server
        // The URL is saved with a trailing slash and the token with spaces around it; the
        // subscription check below passes only if these saved forms still give a working address
        // and token.
        val app = AppDriver.start(mapOf("server_url" to server.url + "/", "invidious_token" to " demo-token "))

        // The home route shows the server's trending videos inside the main navigation.
        val screen = app.waitFor("A fox in the snow")
        assertTrue(screen, screen.contains("A fox in the snow"))
        // Each tab name is looked for in quotes, so a title that merely contains the word does not
        // count.
        for (tab in listOf("Home", "Shorts", "Subscriptions", "Library")) assertTrue(screen, screen.contains("\"$tab\""))

        // The saved token reached the API client: the server knows this token's subscriptions.
        val subscriptions = runBlocking { app.app.kvApi.getSubscriptions() }
        assertTrue(subscriptions.toString(), subscriptions!!.any { it.channelId == "UCkitchen" })

        val notifications = app.app.getSystemService(NotificationManager::class.java)
        assertNotNull(notifications.getNotificationChannel(platform.NotificationChannels.ID))
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(app.activity).lastRequestedPermission.requestedPermissions.single())
        assertSame(app.app.workerFactory, WorkManager.getInstance(app.app).configuration!!.workerFactory)
    }
}
