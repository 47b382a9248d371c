/*
 * Runs one PlaybackManager session on a Robolectric application: set the now-playing metadata,
 * start a stream, switch to another URL for the same video id, then stop. The player from
 * getPlayer is read after each manager call, so the test checks that the manager keeps working on
 * that same instance across both loads and the stop.
 */
package app.playback2

import android.app.Application
import android.os.Looper
import com.pelnovik.android.player.PlaybackService
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackManagerTest {
    private val context = RuntimeEnvironment.getApplication()

    // Built as DependencyProvider id 11 builds it.
    private val manager = PlaybackManager(context)

    @Test
    fun playLoadsTheStreamKeepsThePositionOnAQualitySwitchAndStopClears() {
        manager.updateNowPlaying("v1", "First video", "Some channel", "http://img.test/v1.jpg")
        manager.playStream("v1", "http://cdn.test/v1-360.mp4", "http://cdn.test/v1-audio.m4a")

        val player = manager.getPlayer()
        assertTrue(player.isPlaying)
        val item = player.currentMediaItem!!
        assertEquals("http://cdn.test/v1-360.mp4", item.localConfiguration!!.uri.toString())
        assertEquals("First video", item.mediaMetadata.title.toString())
        assertEquals("Some channel", item.mediaMetadata.artist.toString())
        // The shadow application records started services, and the first one queued must be
        // PlaybackService, so starting playback also starts that service.
        assertEquals(PlaybackService::class.java.name, shadowOf(context).nextStartedService.component!!.className)

        player.seekTo(42_000)
        // Advancing the main looper lets the seek settle before the reload reads the position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Same id v1 and no audio URL; the asserts below expect the new URL, still at 42 000 ms
        // and still playing.
        manager.playStream("v1", "http://cdn.test/v1-720.mp4", null)

        assertEquals("http://cdn.test/v1-720.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(42_000, player.currentPosition)
        assertTrue(player.isPlaying)

        manager.stopAndClear()

        assertEquals(0, player.mediaItemCount)
        assertFalse(player.isPlaying)
        assertNull(manager.nowPlaying.value)
    }
}
