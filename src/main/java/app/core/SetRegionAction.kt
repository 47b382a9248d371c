/*
 * Stores the region string unchanged into a caller-supplied preferences edit.
 */
package app.core

import androidx.datastore.preferences.core.MutablePreferences

class SetRegionAction(private val value: String) {
    suspend operator fun invoke(scope: MutablePreferences) {
        scope[SettingsStore.regionKey] = value
    }
}
