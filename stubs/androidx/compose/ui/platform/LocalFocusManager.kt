// Stand-in for androidx.compose.ui.platform.LocalFocusManager: one focus manager per composition.
package androidx.compose.ui.platform

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * With nothing provided this builds a new default value, unlike Compose, where reading
 * LocalFocusManager without a provider throws.
 */
val LocalFocusManager = staticCompositionLocalOf<androidx.compose.ui.focus.FocusManager> { i0.g() }
