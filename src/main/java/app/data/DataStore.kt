package app.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.core.dataStore as settingsDataStore

/**
 * The one "settings" DataStore of app.core; a second DataStore on the same file would fail.
 */
val Context.dataStore: DataStore<Preferences> get() = settingsDataStore
