/*
 * Starts a video, enters picture-in-picture and checks the activity got the stream from the
 * playing key, then replays the system's mode change and checks that only the player stays, on the
 * same stream and still set to play.
 */
package com.pelnovik.android

import android.content.res.Configuration
import app.repository.ApiServerTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PictureInPictureTest {
    @Test
    fun watchScreenHandsItsStreamToPictureInPicture() {
        val app = AppDriver.start(mapOf("server_url" to ApiServerTestSupport.server.url))
        app.waitFor("A fox in the snow")
        app.tap("A fox in the snow")
        app.waitFor("Related videos")
        val manager = app.activity.playbackManager
        val end = System.currentTimeMillis() + 10_000
        // Each pass idles the looper through screen(), so main-thread work that sets playingKey
        // can run; if it stays null, the !! below throws.
        while (manager.playingKey == null && System.currentTimeMillis() < end) { Thread.sleep(50); app.screen() }
        val key = manager.playingKey!!

        app.tap("Picture-in-picture")
        assertTrue(app.activity.isInPictureInPictureMode)
        // The expected URL is the key's text after its first '|', so a key a|b gives b; a key
        // without '|' would give the whole key.
        assertEquals(key.substringAfter('|'), app.activity.pipVideoUrl.value)

        // As the system does once the window is small: only the player stays, on the same stream.
        app.activity.onPictureInPictureModeChanged(true, Configuration())
        val screen = app.screen()
        assertFalse(screen, screen.contains("Related videos") || screen.contains("Home"))
        assertEquals(key, manager.playingKey)
        assertTrue(manager.getPlayer().playWhenReady)
    }
}
