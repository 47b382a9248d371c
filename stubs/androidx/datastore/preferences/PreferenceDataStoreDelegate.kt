// Stand-in for androidx.datastore.preferences.preferencesDataStore, the Android Context delegate:
// one DataStore per delegate and application, made by the real PreferenceDataStoreFactory on
// <filesDir>/datastore/<name>.preferences_pb.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Takes only the name here, unlike the AndroidX delegate, which also accepts a corruption handler,
 * migrations and a coroutine scope.
 */
fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
    object : ReadOnlyProperty<Context, DataStore<Preferences>> {
        private val instances = java.util.WeakHashMap<Context, DataStore<Preferences>>()

        override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
            synchronized(this) {
                instances.getOrPut(thisRef.applicationContext) {
                    PreferenceDataStoreFactory.create {
                        File(thisRef.applicationContext.filesDir, "datastore/$name.preferences_pb")
                    }
                }
            }
    }
