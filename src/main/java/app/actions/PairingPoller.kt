/*
 * Keeps polling a pairing service for up to ten minutes. It first requests a code for the device
 * and publishes it to codeState, then checks that code's status every three seconds. A paired
 * result saves the returned URL and token and ends with "paired". Errors are swallowed and
 * retried. If the deadline passes first, the status becomes "failed".
 */
package app.actions

import androidx.compose.runtime.MutableState
import com.pelnovik.android.data.api.PairApi
import kotlinx.coroutines.delay

suspend fun pollPairing(
    viewModel: SettingsViewModel,
    statusState: MutableState<String>,
    codeState: MutableState<String?>,
) {
    // 600,000 ms. It is checked only before each pass, so a slow request can run past it.
    val deadline = System.currentTimeMillis() + 10 * 60 * 1000L
    var code: String? = null
    while (System.currentTimeMillis() < deadline && statusState.value != "paired") {
        try {
            val pairApi = viewModel.pairApi
            val c = code
            if (c == null) {
                code = pairApi.createCode(viewModel.deviceId())
                codeState.value = code
                statusState.value = "waiting"
            } else {
                when (val st = pairApi.checkStatus(viewModel.deviceId(), c)) {
                    is PairApi.Status.Paired -> {
                        viewModel.save(st.instanceUrl, st.token)
                        statusState.value = "paired"
                        return
                    }
                    PairApi.Status.Waiting -> Unit
                    // Dropping the code makes the next pass request and publish a new one.
                    PairApi.Status.Expired -> code = null
                }
            }
        } catch (_: Exception) {
            // keep polling after an error
        }
        delay(3000)
    }
    if (statusState.value != "paired") statusState.value = "failed"
}
