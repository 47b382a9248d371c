/*
 * Runs a suspending block in its own coroutineScope and returns its result.
 */
package app.repository

import kotlinx.coroutines.coroutineScope

internal suspend fun <T> runBlockCoroutine(block: suspend () -> T): T {
    return coroutineScope { block() }
}
