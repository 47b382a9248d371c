/*
 * Exposes each stored setting as a Flow that re-emits whenever the shared settings DataStore
 * changes, substituting a default when a key is absent. The companion keys are the ones the setter
 * action classes write, so their edits appear here.
 */
package app.core

import android.content.Context
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SettingsStore(val context: Context) {
    val serverUrlFlow: Flow<String> = context.dataStore.data.map { prefs ->
        val v = (prefs[serverUrlKey] ?: "https://tube.server.example").trim().removeSuffix("/")
        v.ifBlank { "https://tube.server.example" }
    }

    val invidiousTokenFlow: Flow<String> = context.dataStore.data.map { prefs ->
        (prefs[invidiousTokenKey] ?: "").trim()
    }

    val themeModeFlow: Flow<String> = context.dataStore.data.map { prefs ->
        prefs[themeModeKey] ?: "dark"
    }

    val regionFlow: Flow<String> = context.dataStore.data.map { prefs ->
        prefs[regionKey] ?: "GLOBAL"
    }

    /** Epoch-millis stamp of the last seen subscription; 0 when unset. */
    val lastSubscriptionSeenFlow: Flow<Long> = context.dataStore.data.map { prefs ->
        prefs[lastSubscriptionSeenKey] ?: 0L
    }

    /** The settings the watch screen applies: the server's base URL. */
    val settings: Flow<String> get() = serverUrlFlow

    companion object {
        val serverUrlKey = stringPreferencesKey("server_url")
        val invidiousTokenKey = stringPreferencesKey("invidious_token")
        val themeModeKey = stringPreferencesKey("theme_mode")
        val regionKey = stringPreferencesKey("region")
        // Persisted as a Long (`epochMillis`).
        val lastSubscriptionSeenKey = longPreferencesKey("last_subscription_seen_ms")
    }
}
