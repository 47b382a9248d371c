/*
 * Stores the server URL as given; SettingsStore trims it and drops a trailing slash on read.
 */
package app.core

import androidx.datastore.preferences.core.MutablePreferences

class SetServerUrlAction(private val value: String) {
    suspend operator fun invoke(scope: MutablePreferences) {
        scope[SettingsStore.serverUrlKey] = value
    }
}
