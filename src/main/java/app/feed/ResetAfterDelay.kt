/*
 * Suspends for one second, then sets the given flag to false.
 */
package app.feed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ResetAfterDelay(
    private val flagState: MutableState<Boolean>,
) {

    suspend operator fun invoke() {
        delay(1000L)
        flagState.value = false
    }
}
