/*
 * Runs the code-redeem step as a coroutine body launched from the device sync sheet, writing its
 * result back into the sheet's Compose states.
 */
package app.actions

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends this device's settings under the typed code. On success the dialog closes; otherwise the
 * error text is shown. The sending flag is cleared either way.
 */
class PairCodeSender(
    private val viewModel: SettingsViewModel,
    private val codeState: MutableState<Any?>,
    private val showDialog: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val sendingState: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // codeState must hold a String. redeemCode returns null on success, or an error text,
        // which becomes the message.
        val error = viewModel.redeemCode(codeState.value as String)
        messageState.value = error
        if (error == null) showDialog.value = false
        // Cleared last, so the Send button, which is disabled while sending, turns on again only
        // after the result is shown.
        sendingState.value = false
    }
}
