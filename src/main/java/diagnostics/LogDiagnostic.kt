/*
 * Sends one message to logcat at info level and, only when a FileLogger instance has been created,
 * to the log file too.
 */
package diagnostics

import android.util.Log
import app.core.FileLogger

/**
 * Writes a diagnostic line to logcat and to the app's log file (when a [FileLogger] exists).
 */
fun logDiagnostic(tag: String, message: String, throwable: Throwable?) {
    Log.i(tag, message, throwable)
    FileLogger.instance?.write(tag, message, throwable)
}
