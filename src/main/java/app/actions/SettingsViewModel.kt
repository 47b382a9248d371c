/*
 * A Hilt view model that owns the settings state flow and the work behind the settings actions. On
 * creation it points the pairing API at the stored server and then loads the settings. save and
 * saveThemeMode write to DataStore first, then update the live clients and the state flow;
 * redeemCode reads the stored values and sends them. uiState is the one MutableStateFlow, and
 * internalState, state and _uiState all return it, so writes through any of these names reach the
 * same collectors.
 */
package app.actions

import android.content.Context
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.core.SetThemeModeAction
import app.core.SettingsStore
import app.core.ThumbnailUrls
import app.data.PreferenceKeys
import app.data.dataStore
import app.network.ServiceClient
import app.repository.SubscriptionRepo
import com.pelnovik.android.data.api.KVApi
import com.pelnovik.android.data.api.PairApi
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Settings: server and token, region, theme, cache, app update and device pairing. */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    val settingsStore: SettingsStore,
    val api: KVApi,
    val pairApi: PairApi,
    val updateManager: ServiceClient,
    val subscriptionCache: SubscriptionRepo,
) : UpdateViewModel() {
    /**
     * The context comes from the store, so it is available as soon as the constructor runs.
     */
    @JvmField val context: Context = settingsStore.context
    @JvmField val uiState = MutableStateFlow(SettingsUiState())
    override val internalState get() = uiState
    override val updateRepository get() = updateManager
    val state get() = uiState

    val _uiState get() = uiState
    val preferences = SettingsPreferences(settingsStore)
    val dependencies get() = settingsStore

    init {
        // The base URL is set before loadSettings runs, from the first value the server URL flow
        // emits. The launch is tied to viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            pairApi.baseUrl = settingsStore.serverUrlFlow.first()
            loadSettings(this@SettingsViewModel)
        }
    }

    fun clearCache() {
        CacheActionLambda(this, 0).invoke()
    }

    /**
     * A missing id becomes the empty string, so callers always get a non-null value.
     */
    fun deviceId(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** Stores and applies a server URL and token that another device sent. */
    suspend fun save(instanceUrl: String, token: String) {
        // The store holds the normalized URL, while api.setServerUrl and the state receive the URL
        // as given. The DataStore write completes before the live clients change.
        context.dataStore.edit {
            it[PreferenceKeys.serverUrl] = KVApi.normalizeUrl(instanceUrl)
            it[PreferenceKeys.invidiousToken] = token
        }
        api.setServerUrl(instanceUrl)
        api.setToken(token)
        ThumbnailUrls.baseUrl = KVApi.normalizeUrl(instanceUrl)
        uiState.value = uiState.value.copy(serverEditUrl = instanceUrl, serverEditToken = token)
    }

    /** Sends this device's server URL and token under a code another device shows; the error text, or null once sent. */
    suspend fun redeemCode(code: String): String? =
        pairApi.send(code, settingsStore.serverUrlFlow.first(), settingsStore.invidiousTokenFlow.first())

    suspend fun saveThemeMode(mode: String) {
        // The mode is stored before the state changes, so an exception from edit ends the call
        // before the screen shows the new mode.
        context.dataStore.edit { SetThemeModeAction(mode)(it) }
        uiState.value = uiState.value.copy(themeMode = mode)
    }

    companion object {
        @JvmStatic
        fun clearDirectory(dir: File) {
            // Deletes the directory's contents but keeps the directory itself. listFiles returns
            // null when the path is not a readable directory, and in that case nothing is deleted.
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }

        @JvmStatic
        fun directorySize(dir: File): Long = dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }
}
