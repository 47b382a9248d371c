/*
 * Hands back context.dataStore as it is, so edits made through it reach the same store that
 * app.core code reads.
 */
package storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.core.dataStore

/**
 * The settings DataStore of app.core, reached without a Context receiver.
 */
object DataStoreAccess {
    fun dataStore(context: Context): DataStore<Preferences> = context.dataStore
}
