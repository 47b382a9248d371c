// Stand-in for datastore-preferences' edit wrapper under its R8 name: the updateData transform that
// copies the preferences, runs the edit block on the copy and returns it.
package w1

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class g(private val block: suspend (MutablePreferences) -> Unit, completion: Any?) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences =
        preferences.toMutablePreferences().also { block(it) }
}
