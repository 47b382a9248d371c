/*
 * Checks the crash logging against the log.txt file in the app's external files folder.
 * CrashLoggingHandler must write the thread name and exception there, then pass the same throwable
 * to the handler it wraps. FileLogger must empty the file once it has grown past 512 KB, before
 * writing a new line.
 */
package app.core

import android.app.Application
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashLogTest {
    private val context = RuntimeEnvironment.getApplication()
    private val logFile = File(context.getExternalFilesDir(null), "log.txt")

    @Test
    fun uncaughtExceptionIsLoggedThenHandedToThePreviousHandler() {
        val handedOn = mutableListOf<Throwable>()
        val previous = Thread.UncaughtExceptionHandler { _, e -> handedOn.add(e) }
        val handler = CrashLoggingHandler(FileLogger(context), previous)
        val crash = IllegalStateException("player gone")

        // Called directly on a thread that is never started, so the name that should appear in the
        // log is fixed by the test.
        handler.uncaughtException(Thread("worker-7"), crash)

        val log = logFile.readText()
        assertTrue(log, log.contains("CRASH: uncaught on worker-7"))
        assertTrue(log, log.contains("!! IllegalStateException: player gone"))
        // The exact same throwable reaches the previous handler, exactly once.
        assertEquals(listOf<Throwable>(crash), handedOn)
    }

    @Test
    fun logIsClearedOncePast512Kb() {
        val logger = FileLogger(context)
        // Creating a FileLogger makes it the shared instance.
        assertSame(logger, FileLogger.instance)
        logFile.parentFile!!.mkdirs()
        // An old line plus 512 KB of filler puts the file over the limit before the next write.
        logFile.writeText("old entry\n" + "x".repeat(512 * 1024))

        logger.write("INFO", "fresh start")

        val log = logFile.readText()
        assertFalse(log.contains("old entry"))
        assertTrue(log, log.endsWith("INFO: fresh start\n"))
    }
}
