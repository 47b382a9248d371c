/*
 * Reads the stored server URL and token once at startup and hands both to kvApi. It then stores a
 * normalized form of the URL for thumbnail links and logs the result.
 */
package app.startup

import app.util.AppLog
import app.core.ThumbnailUrls
import com.pelnovik.android.PelnoVikApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class StartupInitializer(private val app: PelnoVikApp, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        val serverUrl = app.settingsDataStore.serverUrlFlow.first()
        // A blank URL leaves kvApi's server unchanged, but the token is set even when it is empty.
        if (!serverUrl.isBlank()) app.kvApi.setServerUrl(serverUrl)
        app.kvApi.setToken(app.settingsDataStore.invidiousTokenFlow.first())
        val trimmed = serverUrl.trim().trimEnd('/').let {
            if (!it.isBlank() && !it.startsWith("http://") && !it.startsWith("https://")) "https://$it" else it
        }
        ThumbnailUrls.baseUrl = trimmed
        ThumbnailUrls.useInvidious = false
        // Only whether the token is non-blank gets logged, and the flow is read a second time for
        // this.
        AppLog.log(scope, "Startup", "server=$serverUrl token=${!app.settingsDataStore.invidiousTokenFlow.first().isBlank()}", null)
    }
}
