/*
 * Draws the server sheet's status card as plain texts, each shown only when its SettingsUiState
 * field is non-null.
 */
package status

import androidx.compose.material3.Text
import app.actions.SettingsUiState

/** The server sheet's status card: the test result with its tip and the save message. */
class StatusCardContent(private val kind: Int, private val state: SettingsUiState) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        // true adds a check mark, false a cross and null nothing; a null status prints as empty,
        // so this line can be just the mark.
        Text((if (state.serverEditOk == true) "✓ " else if (state.serverEditOk == false) "✗ " else "") + (state.serverEditStatus ?: ""))
        state.serverEditMs?.let { Text("$it ms") }
        state.serverTroubleshootTip?.let { Text(it) }
        state.serverSaveMessage?.let { Text(it) }
    }
}
