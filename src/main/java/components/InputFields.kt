/*
 * Wraps Material3's TextField as a one-line input. The shown text is always the caller's value, so
 * typing changes it only once onValueChange feeds a new value back.
 */
package components

import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object InputFields {
    /** A one-line text field. */
    @JvmStatic fun InputField(value: String, onValueChange: (String) -> Unit, modifier: Modifier, composer: Composer?, changed: Int) {
        TextField(value = value, onValueChange = onValueChange, modifier = modifier, singleLine = true)
    }
}
