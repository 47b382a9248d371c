/*
 * These are aliases only, so reading or writing through either name touches the same DataStore
 * entry.
 */
package app.data

import app.core.SettingsStore

/**
 * The settings keys under the names the settings actions use; they are SettingsStore's keys.
 */
object PreferenceKeys {
    val serverUrl = SettingsStore.serverUrlKey
    val invidiousToken = SettingsStore.invidiousTokenKey
}
