/*
 * Writes a trimmed Invidious token into a caller-supplied preferences edit, dropping surrounding
 * whitespace.
 */
package app.core

import androidx.datastore.preferences.core.MutablePreferences

class SetInvidiousTokenAction(private val value: String) {
    suspend operator fun invoke(scope: MutablePreferences) {
        scope[SettingsStore.invidiousTokenKey] = value.trim()
    }
}
