// Stand-in for androidx.datastore.preferences.preferencesDataStore, the Android Context delegate:
// one DataStore per delegate, made by the real PreferenceDataStoreFactory on
// <filesDir>/datastore/<name>.preferences_pb.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
    object : ReadOnlyProperty<Context, DataStore<Preferences>> {
        @Volatile private var instance: DataStore<Preferences>? = null

        override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
            instance ?: synchronized(this) {
                instance ?: PreferenceDataStoreFactory.create {
                    File(thisRef.applicationContext.filesDir, "datastore/$name.preferences_pb")
                }.also { instance = it }
            }
    }
