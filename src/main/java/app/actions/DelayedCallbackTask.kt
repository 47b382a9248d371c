package app.actions

import kotlinx.coroutines.delay

class DelayedCallbackTask(
    val onDelayElapsed: () -> Unit
) {
    /**
     * Waits 100 ms, then calls back. Cancellation during the wait skips the callback.
     */
    suspend fun run() {
        try {
            delay(100L)
            onDelayElapsed()
        } catch (ignored: Exception) {
        }
    }
}
