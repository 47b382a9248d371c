/*
 * Checks that settings written through three paths are all read back by a freshly built
 * SettingsStore. The paths are DataStoreAccess with SaveInstanceUrl, app.data's dataStore with
 * PreferenceKeys, and app.core's own edit actions. This means all three must use the same store
 * and keys. It also checks that a URL which normalises to nothing yields the default.
 */
package app.core

import android.app.Application
import androidx.datastore.preferences.core.edit
import app.data.PreferenceKeys
import app.data.dataStore as appDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.DataStoreAccess
import storage.SaveInstanceUrl

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun settingsWrittenUnderEveryNameAreReadBackByANewStore() = runBlocking {
        // The URL is written with spaces and a trailing slash, and the token with spaces and a
        // newline. The reads below expect both trimmed and the slash dropped.
        DataStoreAccess.dataStore(context).edit(SaveInstanceUrl("  http://127.0.0.1:8080/ ", null))
        context.appDataStore.edit { it[PreferenceKeys.invidiousToken] = " secret \n" }
        context.dataStore.edit { SetRegionAction("DE")(it); SetLastSubscriptionSeenAction(42L)(it) }

        val store = SettingsStore(context)
        assertEquals("http://127.0.0.1:8080", store.serverUrlFlow.first())
        assertEquals("secret", store.invidiousTokenFlow.first())
        assertEquals("DE", store.regionFlow.first())
        assertEquals(42L, store.lastSubscriptionSeenFlow.first())
    }

    @Test
    fun blankServerUrlFallsBackToTheDefault() = runBlocking {
        // A space, a slash and a space normalise to nothing, so the flow yields the built-in
        // default.
        context.dataStore.edit { SetServerUrlAction(" / ")(it) }

        assertEquals("https://tube.server.example", SettingsStore(context).serverUrlFlow.first())
    }
}
