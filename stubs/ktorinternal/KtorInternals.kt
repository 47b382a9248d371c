// Stand-ins under the class names of Ktor whose lambdas R8 moved into static members (the real
// classes have no such members): default empty configuration blocks return Unit, the few bodies
// that public Ktor API can express do that, and bodies that only run inside Ktor's own plugins
// throw. The app never calls them.
package ktorinternal

import io.ktor.http.encodeURLParameter
import io.ktor.http.escapeIfNeeded
import io.ktor.http.quote
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.UserAgentConfig
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.Logger
import io.ktor.http.HttpHeaders
import io.ktor.http.URLBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.websocket.WebSocketExtensionFactory
import okhttp3.OkHttpClient
import kotlin.coroutines.CoroutineContext

private fun internal(name: String): Nothing = throw UnsupportedOperationException("$name runs inside Ktor")

object HttpClientConfig {
    @JvmStatic fun a(engineConfig: HttpClientEngineConfig) = Unit
    @JvmStatic fun d(): Any = internal("HttpClientConfig")
    @JvmStatic fun f(config: Any?) = Unit
}

object HttpClientJvmKt {
    @JvmStatic fun a(config: io.ktor.client.HttpClientConfig<*>) = Unit
}

object HttpClientKt {
    @JvmStatic fun b(config: io.ktor.client.HttpClientConfig<*>) = Unit
}

object HttpClient {
    @JvmStatic fun i(client: io.ktor.client.HttpClient): Any = internal("HttpClient")
}

object HttpClientEngineFactory {
    object DefaultImpls {
        @JvmStatic fun a(engineConfig: HttpClientEngineConfig) = Unit
    }
}

object OkHttpConfig {
    // Ktor follows redirects itself, so OkHttp is told not to.
    @JvmStatic fun c(builder: OkHttpClient.Builder) {
        builder.followRedirects(false).followSslRedirects(false).retryOnConnectionFailure(true)
    }
}

object OkHttpEngine {
    /**
     * Builds a client with OkHttp's defaults only; Ktor's engine builds its client by applying the
     * OkHttpConfig blocks, which this stub does not do.
     */
    @JvmStatic fun k(): Any = OkHttpClient.Builder().build()

    @JvmStatic fun y(client: OkHttpClient) {
        client.dispatcher.executorService.shutdown()
        client.connectionPool.evictAll()
    }
}

object OkHttpEngineKt {
    @JvmStatic fun a(context: CoroutineContext, content: OutgoingContent): Any = internal("OkHttp request body")
}

object DefaultRequest {
    object DefaultRequestBuilder {
        @JvmStatic fun a(url: URLBuilder) = Unit
    }
}

object HttpClientPlugin {
    object DefaultImpls {
        @JvmStatic fun a(config: Any?) = Unit
    }
}

object BodyProgressKt {
    @JvmStatic fun a(plugin: io.ktor.client.plugins.api.ClientPluginBuilder<*>): Any = internal("BodyProgress")
}

object DoubleReceivePluginKt {
    @JvmStatic fun a(plugin: io.ktor.client.plugins.api.ClientPluginBuilder<*>): Any = internal("DoubleReceive")
}

object HttpCallValidatorKt {
    @JvmStatic fun a(plugin: io.ktor.client.plugins.api.ClientPluginBuilder<*>): Any = internal("HttpCallValidator")
}

object HttpPlainTextKt {
    @JvmStatic fun a(plugin: io.ktor.client.plugins.api.ClientPluginBuilder<*>): Any = internal("HttpPlainText")
}

object HttpRedirectKt {
    @JvmStatic fun a(plugin: io.ktor.client.plugins.api.ClientPluginBuilder<*>): Any = internal("HttpRedirect")
}

object HttpRequestLifecycleKt {
    @JvmStatic fun c(plugin: io.ktor.client.plugins.api.ClientPluginBuilder<*>): Any = internal("HttpRequestLifecycle")
}

object HttpRequestRetryKt {
    @JvmStatic fun a(plugin: io.ktor.client.plugins.api.ClientPluginBuilder<*>): Any = internal("HttpRequestRetry")
}

object HttpTimeoutKt {
    @JvmStatic fun a(plugin: io.ktor.client.plugins.api.ClientPluginBuilder<*>): Any = internal("HttpTimeout")
}

object UserAgentKt {
    @JvmStatic fun a(config: UserAgentConfig) = Unit

    // The UserAgent plugin: every request carries the configured agent.
    @JvmStatic fun c(plugin: io.ktor.client.plugins.api.ClientPluginBuilder<*>) {
        val agent = (plugin.pluginConfig as UserAgentConfig).agent
        plugin.onRequest { request, _ -> request.headers.append(HttpHeaders.UserAgent, agent) }
    }
}

object HttpCacheKt {
    @JvmStatic fun a(content: OutgoingContent, headerValue: (Any?) -> Any?, allHeaderValues: (Any?) -> Any?, header: String): Any =
        internal("HttpCache header lookup")
}

object Url {
    @JvmStatic fun g(segments: List<*>?, url: io.ktor.http.Url): Any = internal("Url")
}

object WebSocketExtensionsConfig {
    @JvmStatic fun b(factory: WebSocketExtensionFactory<*, *>, configure: Any?): Any = internal("WebSocketExtensionsConfig")
}

object ClientPluginBuilder {
    @JvmStatic fun a(): Any = internal("ClientPluginBuilder")
}

object ClientPluginInstance {
    @JvmStatic fun d(): Any = internal("ClientPluginInstance")
}

object CreatePluginUtilsKt {
    // createClientPlugin without a configuration makes Unit its configuration.
    @JvmStatic fun a(): Any = Unit
}

object HttpCacheEntryKt {
    @JvmStatic fun a(): Any = internal("HttpCacheEntry")
}

object AcceptAllCookiesStorage {
    @JvmStatic fun i(): Any = System.currentTimeMillis()
}

object LoggerJvmKt {
    @JvmStatic fun a(): Any = Logger.DEFAULT
}

object FormDslKt {
    // Form parts made from in-memory values have nothing to release.
    @JvmStatic fun b(): Any = Unit
    @JvmStatic fun c(): Any = Unit
    @JvmStatic fun d(): Any = Unit
    @JvmStatic fun e(): Any = Unit
    @JvmStatic fun f(): Any = Unit
}

object HeadersUtilsKt {
    @JvmStatic fun a(): Any = internal("HeadersUtils")
}

object CookieDateParser {
    @JvmStatic fun a(): Any = internal("CookieDateParser")
    @JvmStatic fun g(): Any = internal("CookieDateParser")
    @JvmStatic fun i(): Any = internal("CookieDateParser")
}

object HttpAuthHeader {
    object Parameterized {
        /** One rendered parameter of an auth header: name=value, the value encoded as asked. */
        @JvmStatic fun a(header: io.ktor.http.auth.HttpAuthHeader.Parameterized, encoding: io.ktor.http.auth.HeaderValueEncoding, param: io.ktor.http.HeaderValueParam): String =
            param.name + "=" + when (encoding) {
                io.ktor.http.auth.HeaderValueEncoding.QUOTED_WHEN_REQUIRED -> param.value.escapeIfNeeded()
                io.ktor.http.auth.HeaderValueEncoding.QUOTED_ALWAYS -> param.value.quote()
                io.ktor.http.auth.HeaderValueEncoding.URI_ENCODE -> param.value.encodeURLParameter()
            }
    }
}
