/*
 * Wraps SetServerUrlAction as the suspend edit lambda that DataStore.edit takes; the URL goes
 * through exactly as given, and trimming shows up only when the store reads it back.
 */
package storage

import androidx.datastore.preferences.core.MutablePreferences
import app.core.SetServerUrlAction
import kotlin.coroutines.Continuation

/**
 * The edit block that stores a server URL, as SetServerUrlAction does.
 */
class SaveInstanceUrl(private val url: String, completion: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) = SetServerUrlAction(url)(preferences)
}
