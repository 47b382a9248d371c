/*
 * Stores the theme mode string unchanged into a caller-supplied preferences edit.
 */
package app.core

import androidx.datastore.preferences.core.MutablePreferences

class SetThemeModeAction(private val value: String) {
    suspend operator fun invoke(scope: MutablePreferences) {
        scope[SettingsStore.themeModeKey] = value
    }
}
