/*
 * Checks two Room-backed repositories on a real database file in the Robolectric app: watch
 * history ordering and clearing, and the life of a download row as seen through its observing
 * flow. The download test collects getDownloadedVideos on an IO coroutine into a channel and takes
 * exactly one new emission after every write, so each write is matched to the next list emitted.
 */
package app.repository

import android.app.Application
import androidx.room.Room
import app.core.DatabaseTask
import app.core.SettingsStore
import com.pelnovik.android.data.local.AppDatabase
import com.pelnovik.android.data.local.DownloadedVideoEntity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDataTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.databaseBuilder(context, AppDatabase::class.java, "pelnovik.db").fallbackToDestructiveMigration().build()

    @Test
    fun watchHistoryIsListedNewestFirstAndCleared() = runBlocking {
        val history = WatchHistoryRepository(db.watchHistoryDao())
        history.saveWatchHistory("v1", "First", channelTitle = "Chan")
        // The pauses give the saves distinct timestamps, and the newest-first ordering depends on
        // that.
        Thread.sleep(5)
        history.saveWatchHistory("v2", "Second")
        Thread.sleep(5)
        // Re-saving v1 without a title or channel moves it back to the top, and the asserts expect
        // its earlier title and channel to survive.
        history.saveWatchHistory("v1")

        val listed = history.getHistory(10)
        assertEquals(listOf("v1", "v2"), listed.map { it.id })
        assertEquals("First", listed[0].title)
        assertEquals("Chan", listed[0].channelName)

        history.clearHistory()
        assertTrue(history.getHistory(10).isEmpty())
    }

    @Test
    fun downloadRowIsSavedRenamedAndDeleted() = runBlocking {
        val downloads = DownloadRepository(db.downloadedVideoDao(), SettingsStore(context))
        val dao = downloads.dao
        val file = File(context.filesDir, "v9.mp4").apply { writeText("video") }
        // An unlimited channel keeps send from suspending, so no emission is lost while the test
        // thread is busy.
        val seen = Channel<List<DownloadedVideoEntity>>(Channel.UNLIMITED)
        val watcher = launch(Dispatchers.IO) { downloads.getDownloadedVideos().collect { seen.send(it) } }
        suspend fun nextTitles(): List<String> = withTimeout(5000) { seen.receive().map { it.title } }
        // The first emission is the empty table, before anything is written.
        assertEquals(emptyList<String>(), nextTitles())

        O1.g.b(dao.database, DatabaseTask(dao, DownloadedVideoEntity("v9", "Clip", "720p", file.path, 5L, "1:00", "", "Chan"), 0))
        assertEquals(listOf("Clip"), nextTitles())
        assertTrue(downloads.getDownloadedVideo("v9")!!.isCompleted)

        downloads.renameDownload("v9", "Renamed clip")
        assertEquals(listOf("Renamed clip"), nextTitles())

        // Deleting must remove both the row and the file written above.
        downloads.deleteDownloadedFile(context, "v9")
        assertEquals(emptyList<String>(), nextTitles())
        assertNull(downloads.getDownloadedVideo("v9"))
        assertFalse(file.exists())
        // The collector never completes and runBlocking waits for its children, so without this
        // cancel the test would not return.
        watcher.cancel()
    }
}
