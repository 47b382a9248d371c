/*
 * Packs many unrelated one-argument lambdas into one Function1 class: the kind passed to the
 * constructor picks one branch of invoke. Each branch casts p1 to the type it expects, then either
 * forwards it or reads a field. The branches cover error handling through KVApi, id keys for
 * videos and comments, registering JSON element names, formatting a map entry, and calls into Ktor
 * client, OkHttp engine and plugin setup. Each instance holds only its fixed kind, so calls share
 * no state. If p1 has the wrong type for the kind, the cast throws ClassCastException.
 */
package com.pelnovik.android.data.api

import app.memory.DispatchingSupplier
import com.pelnovik.android.data.model.Comment
import com.pelnovik.android.data.model.VideoData
import i4.H_2
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import ktorinternal.HttpClientJvmKt
import ktorinternal.HttpClientKt
import io.ktor.client.engine.HttpClientEngineConfig
import ktorinternal.HttpClientEngineFactory
import ktorinternal.OkHttpConfig
import ktorinternal.OkHttpEngine
import ktorinternal.BodyProgressKt
import ktorinternal.DefaultRequest
import ktorinternal.DoubleReceivePluginKt
import ktorinternal.HttpCallValidatorKt
import ktorinternal.HttpClientPlugin
import ktorinternal.HttpPlainTextKt
import ktorinternal.HttpRedirectKt
import ktorinternal.HttpRequestLifecycleKt
import ktorinternal.HttpRequestRetryKt
import ktorinternal.HttpTimeoutKt
import io.ktor.client.plugins.UserAgentConfig
import ktorinternal.UserAgentKt
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.http.URLBuilder
import okhttp3.OkHttpClient
import s3.f_2
import z.b_2
import z.t_2

/** Shared single-argument function; [kind] selects which body runs. */
class ApiFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {
  /**
   * Any kind outside 0 to 28 falls into the else branch, which expects a ClientPluginBuilder and
   * calls UserAgentKt.c.
   */
  override fun invoke(p1: Any?): Any? {
    when (this.kind) {
      0 -> {
        // Kind 0 returns whatever KVApi.handleError returns for the throwable.
        val error = p1 as Throwable
        return KVApi.handleError(error)
      }
      1 -> {
        // Kinds 1 and 4 are identical: both return the video's id unchanged.
        val video = p1 as VideoData
        return video.id
      }
      2 -> {
        // Kind 2 ignores p1.
        return Unit
      }
      3 -> {
        // Kinds 3 and 7 are identical; for example, a comment with an empty id and a hash code of
        // 42 yields "42".
        val comment = p1 as Comment
        val id = comment.id
        // Comments without an id fall back to their hash code as key
        return if (id.length == 0) comment.hashCode().toString() else id
      }
      4 -> {
        val video = p1 as VideoData
        return video.id
      }
      5 -> {
        // Kinds 5 and 6 ignore p1 and evaluate the same expression.
        return b_2(f_2.a(t_2.b))
      }
      6 -> {
        return b_2(f_2.a(t_2.b))
      }
      7 -> {
        val comment = p1 as Comment
        val id = comment.id
        // Comments without an id fall back to their hash code as key
        return if (id.length == 0) comment.hashCode().toString() else id
      }
      8 -> {
        val builder = p1 as e4.a_2
        // This registers five names on the builder, each paired with DispatchingSupplier of 8
        // through 12 in this order. The branch then returns Unit.
        e4.a_2.a(builder, "JsonPrimitive", h4.l_2(DispatchingSupplier(8)))
        e4.a_2.a(builder, "JsonNull", h4.l_2(DispatchingSupplier(9)))
        e4.a_2.a(builder, "JsonLiteral", h4.l_2(DispatchingSupplier(10)))
        e4.a_2.a(builder, "JsonObject", h4.l_2(DispatchingSupplier(11)))
        e4.a_2.a(builder, "JsonArray", h4.l_2(DispatchingSupplier(12)))
        return Unit
      }
      9 -> {
        // Kind 9 needs a String key and a kotlinx.serialization.json value; a key of any other
        // type throws at the cast.
        val (key, value) = p1 as Map.Entry<*, *>
        val k = key as String
        val v = value as kotlinx.serialization.json.b_2
        val builder = StringBuilder()
        // The key goes through H_2.a before the colon and the value's toString are appended,
        // giving key text, then ':', then value text.
        H_2.a(builder, k)
        return builder.append(':').append(v).toString()
      }
      10 -> {
        val client = p1 as HttpClient
        // Kinds 10 to 17 pass p1 to Ktor client or OkHttp engine setup helpers and return the
        // helper's result unchanged.
        return ktorinternal.HttpClient.i(client)
      }
      11 -> {
        // Kind 11 does no cast and passes p1 through exactly as given.
        return ktorinternal.HttpClientConfig.f(p1)
      }
      12 -> {
        val engineConfig = p1 as HttpClientEngineConfig
        return ktorinternal.HttpClientConfig.a(engineConfig)
      }
      13 -> {
        val config = p1 as HttpClientConfig<*>
        return HttpClientJvmKt.a(config)
      }
      14 -> {
        val config = p1 as HttpClientConfig<*>
        return HttpClientKt.b(config)
      }
      15 -> {
        val engineConfig = p1 as HttpClientEngineConfig
        return HttpClientEngineFactory.DefaultImpls.a(engineConfig)
      }
      16 -> {
        val builder = p1 as OkHttpClient.Builder
        return OkHttpConfig.c(builder)
      }
      17 -> {
        val okHttpClient = p1 as OkHttpClient
        return OkHttpEngine.y(okHttpClient)
      }
      18 -> {
        // Kinds 18, 20, 21 and 23 to 27 each take a ClientPluginBuilder and return the result of
        // the matching plugin's setup function.
        val pluginBuilder = p1 as ClientPluginBuilder<*>
        return BodyProgressKt.a(pluginBuilder)
      }
      19 -> {
        val urlBuilder = p1 as URLBuilder
        return DefaultRequest.DefaultRequestBuilder.a(urlBuilder)
      }
      20 -> {
        val pluginBuilder = p1 as ClientPluginBuilder<*>
        return DoubleReceivePluginKt.a(pluginBuilder)
      }
      21 -> {
        val pluginBuilder = p1 as ClientPluginBuilder<*>
        return HttpCallValidatorKt.a(pluginBuilder)
      }
      22 -> {
        // Kind 22 also passes p1 through without a cast.
        return HttpClientPlugin.DefaultImpls.a(p1)
      }
      23 -> {
        val pluginBuilder = p1 as ClientPluginBuilder<*>
        return HttpPlainTextKt.a(pluginBuilder)
      }
      24 -> {
        val pluginBuilder = p1 as ClientPluginBuilder<*>
        return HttpRedirectKt.a(pluginBuilder)
      }
      25 -> {
        val pluginBuilder = p1 as ClientPluginBuilder<*>
        return HttpRequestLifecycleKt.c(pluginBuilder)
      }
      26 -> {
        val pluginBuilder = p1 as ClientPluginBuilder<*>
        return HttpRequestRetryKt.a(pluginBuilder)
      }
      27 -> {
        val pluginBuilder = p1 as ClientPluginBuilder<*>
        return HttpTimeoutKt.a(pluginBuilder)
      }
      28 -> {
        // Kind 28 is the only branch that takes a UserAgentConfig rather than a plugin builder.
        val userAgentConfig = p1 as UserAgentConfig
        return UserAgentKt.a(userAgentConfig)
      }
      else -> {
        val pluginBuilder = p1 as ClientPluginBuilder<*>
        return UserAgentKt.c(pluginBuilder)
      }
    }
  }
}
