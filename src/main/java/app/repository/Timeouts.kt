/*
 * Gives the repositories a timeout wrapper around safeApiCall and names the three outcomes of a
 * subscription feed fetch.
 */
package app.repository

import app.util.safeApiCall

internal suspend fun <T> runWithTimeout(timeoutMs: Long, block: suspend () -> T?): T? = safeApiCall(timeoutMs, block)

/** How the last server subscription feed request ended. */
enum class FetchStatus {
    FAILED,
    OK_EMPTY,
    OK_WITH_ITEMS,
}
