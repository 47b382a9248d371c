/*
 * Downloads a video at low quality from its watch screen, checks a percentage appears while it
 * runs, then opens Downloads and checks the item is listed with its size and an offline play
 * action.
 */
package com.pelnovik.android

import app.repository.ApiServerTestSupport
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WatchDownloadTest {
    @Test
    fun downloadFromTheWatchScreenRunsThenIsListedWithItsSize() {
        val app = AppDriver.start(mapOf("server_url" to ApiServerTestSupport.server.url, "invidious_token" to "demo-token"))
        app.waitFor("Mountain lake at dawn")
        app.tap("Mountain lake at dawn")
        app.waitFor("Download")
        app.tap("Download")
        app.tap("low")
        val running = app.waitFor("%")
        // waitFor only looks for a percent sign; the regex also requires digits before it.
        assertTrue(running, Regex("\\d+%").containsMatchIn(running))

        app.tap("Menu")
        app.tap("Downloads")
        val list = app.waitFor("1 KB")
        assertTrue(list, list.contains("1 videos available offline") && list.contains("Play offline"))
    }
}
