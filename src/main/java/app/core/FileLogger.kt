/*
 * Appends timestamped, tagged lines to a text file in the app's external files directory, with an
 * optional exception class and message on an indented second line. Each new logger registers
 * itself as the shared instance, so the most recently built one is reachable without a reference.
 */
package app.core

import android.content.Context
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Small file logger. The log file is cleared once it grows past 512 KB.
 */
class FileLogger(private val context: Context) {
    /**
     * Resolved on the first write, not at construction.
     */
    private val logFile by lazy { File(context.getExternalFilesDir(null), "log.txt") }

    init {
        instance = this
    }

    /**
     * Synchronized on this logger, so one entry's size check, delete and append don't interleave
     * with another thread's.
     */
    @Synchronized
    fun write(tag: String, message: String, throwable: Throwable? = null) {
        try {
            // The size check runs before appending, so the file can exceed 524288 bytes by one
            // entry; appendText then recreates the deleted file.
            if (logFile.length() > 512 * 1024) logFile.delete()
            logFile.appendText(
                buildString {
                    append(dateFormat.format(Date()))
                    append(' ')
                    append(tag)
                    append(": ")
                    append(message)
                    if (throwable != null) {
                        append("\n  !! ")
                        append(throwable::class.java.simpleName)
                        append(": ")
                        append(throwable.message)
                    }
                    append('\n')
                },
            )
        } catch (ignored: Exception) {
            // Never let the logger crash the app.
        }
    }

    companion object {
        @Volatile
        var instance: FileLogger? = null

        /**
         * Month, day and time to the millisecond, with no year.
         */
        private val dateFormat = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US)
    }
}
