package components

import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer

object InputFields {
    /** A one-line text field. */
    @JvmStatic fun InputField(value: String, onValueChange: (String) -> Unit, modifier: d0.q_2, composer: Composer?, changed: Int) {
        TextField(value = value, onValueChange = onValueChange, modifier = modifier, singleLine = true)
    }
}
