/*
 * Plays a video, leaves for the settings screen and checks that the bar there shows the playing
 * title, reopens the watch screen when tapped and clears playback with Close player.
 */
package com.pelnovik.android

import app.repository.ApiServerTestSupport
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MiniPlayerTest {
    @Test
    fun barShowsThePlayingVideoOpensItAndStopsPlayback() {
        val app = AppDriver.start(mapOf("server_url" to ApiServerTestSupport.server.url, "invidious_token" to "demo-token"))
        app.waitFor("A fox in the snow")
        app.tap("A fox in the snow")
        app.waitFor("Related videos")
        val manager = app.activity.playbackManager
        val end = System.currentTimeMillis() + 10_000
        // Each pass calls screen() for its idle, so main-thread work that sets nowPlaying can run;
        // if it is still null after 10 s, checkNotNull fails with the screen dump as its message.
        while (manager.nowPlaying.value == null && System.currentTimeMillis() < end) { Thread.sleep(50); app.screen() }
        val playing = checkNotNull(manager.nowPlaying.value) { app.screen() }

        // Away from the watch screen, on a screen without video cards, the bar shows the video.
        app.back()
        app.tap("Menu")
        app.tap("Settings")
        var screen = app.waitFor("Temporary Cache")
        // Temporary Cache and Server & Account show the settings screen is up, so the title found
        // there can only come from the bar.
        assertTrue(screen, screen.contains("Server & Account") && screen.contains("Close player") && screen.contains(playing.title))

        app.tap(playing.title)
        screen = app.waitFor("Related videos")
        assertTrue(screen, screen.contains("Related videos"))

        // Back on the settings screen, once the reopened watch screen has settled, close stops playback.
        app.settled()
        app.back()
        app.waitFor("Temporary Cache")
        app.tap("Close player")
        assertNull(manager.nowPlaying.value)
        assertFalse(app.screen().contains("Close player"))
    }
}
