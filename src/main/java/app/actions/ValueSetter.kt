/*
 * Writes into a single state according to mode, casting the argument to suit. Modes 1, 3, 4 and 6
 * store the string as it is.
 */
package app.actions

import androidx.compose.runtime.MutableState
import app.state.ServerState
import java.util.Locale

class ValueSetter(
    private val state: MutableState<Any>,
    private val mode: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (mode) {
            0 -> { if (value as Boolean) state.setValue(false) }
            1 -> state.setValue(value as String)
            // For example, "ab-12 cd" becomes "AB-12 CD", then "AB12CD", which is within eight
            // characters.
            2 -> state.setValue(
                (value as String).uppercase(Locale.ROOT).filter { it.isLetterOrDigit() }.take(8)
            )
            3 -> state.setValue(value as String)
            4 -> state.setValue(value as String)
            // Only a Loading state resets the flag to false.
            5 -> if ((value as ServerState) is ServerState.Loading) state.setValue(false)
            6 -> state.setValue(value as String)
            else -> state.setValue(!(state.getValue() as Boolean))
        }
    }
}
