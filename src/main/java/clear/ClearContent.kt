// The app's clear label and icon, merged by R8 with material-icons' Filled.Clear getter.
package clear

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER")
object ClearContent {
    /**
     * The icon is fetched by the name Filled.Clear on every call.
     */
    @JvmStatic fun clearIcon(): vector.ComposableTitle = androidx.compose.material.icons.icon("Filled.Clear")

    /**
     * A null modifier falls back to the empty Modifier, as in ClearIconButton.
     */
    @JvmStatic fun ClearButton(modifier: Modifier?, composer: Composer, changed: Int) = Text("Clear", modifier ?: Modifier)

    /**
     * Shows clearIcon, with Clear as its content description for accessibility.
     */
    @JvmStatic fun ClearIconButton(modifier: Modifier?, composer: Composer, changed: Int) = Icon(clearIcon(), "Clear", modifier ?: Modifier)
}
