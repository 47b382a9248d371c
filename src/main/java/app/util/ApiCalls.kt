/*
 * Timeout-bounded wrapper for suspend calls, with Watchdog as a second name for it.
 */
package app.util

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs an API call under a time limit; a timeout or a failure gives null.
 */
suspend fun <T> safeApiCall(timeoutMs: Long, block: suspend () -> T?): T? = withTimeoutOrNull(timeoutMs) {
    try {
        block()
    } catch (e: CancellationException) {
        // Rethrown so the timeout's own cancellation reaches withTimeoutOrNull and becomes null,
        // and outer cancellation still stops the caller.
        throw e
    } catch (e: Exception) {
        null
    }
}

object Watchdog {
    suspend fun <T> runWithTimeout(timeoutMs: Long, block: suspend () -> T?): T? = safeApiCall(timeoutMs, block)
}
