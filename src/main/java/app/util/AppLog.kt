/*
 * Forwards tag, message and throwable to logDiagnostic; the scope argument is dropped.
 */
package app.util

import diagnostics.logDiagnostic

/** The app's log (logcat and the log file); the scope only names the caller. */
object AppLog {
    fun log(scope: Any?, tag: String, message: String, throwable: Throwable? = null) = logDiagnostic(tag, message, throwable)
}
