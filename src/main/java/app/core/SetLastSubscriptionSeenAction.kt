/*
 * Stores an epoch-millis timestamp as the last-seen subscription stamp in a preferences edit.
 */
package app.core

import androidx.datastore.preferences.core.MutablePreferences

class SetLastSubscriptionSeenAction(private val timestamp: Long) {
    suspend operator fun invoke(scope: MutablePreferences) {
        scope[SettingsStore.lastSubscriptionSeenKey] = timestamp
    }
}
