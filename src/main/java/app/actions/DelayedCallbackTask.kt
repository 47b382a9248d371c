package app.actions

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class DelayedCallbackTask(
    val onDelayElapsed: () -> Unit
) {
    /**
     * Waits 100 ms, then calls back. Cancellation during the wait skips the callback and
     * reaches the caller; an error from the callback is ignored.
     */
    suspend fun run() {
        try {
            delay(100L)
            onDelayElapsed()
        } catch (e: CancellationException) {
            throw e
        } catch (ignored: Exception) {
        }
    }
}
