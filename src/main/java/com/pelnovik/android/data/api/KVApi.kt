/*
 * Ktor client for the server's REST API. setServerUrl and setToken fill two volatile fields that
 * every request reads, so they may be set from any thread and take effect on the next call. Reads
 * go through get, which adds the token header, decodes a successful JSON body into the requested
 * type and gives null otherwise; writes build their own requests. Both run inside call, which logs
 * any failure through handleError and turns it into null while letting coroutine cancellation
 * through.
 */
package com.pelnovik.android.data.api

import android.util.Log
import com.pelnovik.android.data.model.ChannelInfo
import com.pelnovik.android.data.model.CommentsPage
import com.pelnovik.android.data.model.PlaybackInfo
import com.pelnovik.android.data.model.Subscription
import com.pelnovik.android.data.model.VideoData
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * Client of the server's /api/v1 endpoints. Every call gives null when the server cannot be
 * reached or answers with an error status. Single counts passed to list calls are how many
 * videos to return. The token travels in the x-invidious-token header.
 */
class KVApi(private val client: HttpClient, private val json: Json) {
    /**
     * Used as the prefix of every request path until setServerUrl replaces it.
     */
    @Volatile private var baseUrl: String = "https://tube.server.example"
    @Volatile private var token: String = ""

    fun setServerUrl(url: String) {
        baseUrl = normalizeUrl(url)
    }

    fun setToken(token: String) {
        this.token = token.trim()
    }

    /**
     * Null when the key is missing, holds an object or array, or is JSON null.
     */
    fun stringField(json: JsonObject, key: String): String? = (json[key] as? JsonPrimitive)?.contentOrNull

    suspend fun getVideos(page: Int, limit: Int, region: String): List<VideoData>? =
        get("/api/v1/videos") { parameter("page", page); parameter("limit", limit); parameter("region", region) }

    suspend fun getHomeFeed(page: Int, limit: Int, region: String): List<VideoData>? = getVideos(page, limit, region)

    suspend fun getTrending(limit: Int, region: String): List<VideoData>? =
        get("/api/v1/trending") { parameter("limit", limit); parameter("region", region) }

    suspend fun searchVideos(query: String, limit: Int, region: String): List<VideoData>? =
        get("/api/v1/search") { parameter("q", query); parameter("limit", limit); parameter("region", region) }

    suspend fun search(query: String, limit: Int, region: String): List<VideoData>? = searchVideos(query, limit, region)

    suspend fun getVideoInfo(videoId: String): VideoData? = get("/api/v1/videos/$videoId")

    suspend fun getRelatedVideos(videoId: String, limit: Int = 10): List<VideoData>? =
        get("/api/v1/videos/$videoId/related") { parameter("limit", limit) }

    suspend fun getPlaybackInfo(videoId: String, quality: String = "best"): PlaybackInfo? =
        get("/api/v1/playback/$videoId") { parameter("quality", quality) }

    /**
     * Ktor skips a null parameter, so a null pageToken asks for the first page.
     */
    suspend fun getComments(videoId: String, pageToken: String?, sortOrder: String): CommentsPage? =
        get("/api/v1/comments/$videoId") { parameter("continuation", pageToken); parameter("sort_by", sortOrder) }

    suspend fun getCommentsList(videoId: String): CommentsPage? = get("/api/v1/comments/$videoId")

    suspend fun getCommentsPage(videoId: String, continuationToken: String, sortOrder: String): CommentsPage? =
        getComments(videoId, continuationToken, sortOrder)

    suspend fun getChannelInfo(channelId: String): ChannelInfo? = get("/api/v1/channels/$channelId")

    /**
     * A single-entry map keyed by the channel's id, or null when the info call fails.
     */
    suspend fun getChannelAvatars(channelId: String): Map<String, ChannelInfo>? =
        getChannelInfo(channelId)?.let { mapOf(it.id to it) }

    suspend fun getChannelVideos(channelId: String, limit: Int = 30): List<VideoData>? =
        get("/api/v1/channels/$channelId/videos") { parameter("limit", limit) }

    /** The feed's notifications and videos, sorted by their publishedText. */
    suspend fun getSubscriptionFeed(page: Int = 1, maxResults: Int = 60): List<VideoData>? {
        // Read as a raw JSON tree so parseSubscriptionFeed receives it undecoded; a failed request
        // ends here with null.
        val feed = get<JsonElement>("/api/v1/auth/feed") { parameter("page", page); parameter("max_results", maxResults) }
            ?: return null
        // The decode to VideoData runs outside call, so an item that does not fit the model throws
        // rather than giving null.
        return parseSubscriptionFeed(feed)
            .sortedWith(PublishedTextComparator<Any>(this))
            .map { json.decodeFromJsonElement(VideoData.serializer(), it) }
    }

    suspend fun getSubscriptions(): List<Subscription>? = get("/api/v1/auth/subscriptions")

    /**
     * Null, not false, when the list cannot be fetched, so callers can tell unknown from not
     * subscribed.
     */
    suspend fun isSubscribed(channelId: String): Boolean? = getSubscriptions()?.any { it.channelId == channelId }

    /**
     * True on a 2xx answer, false on any other status, null when the request throws; a null avatar
     * is sent as JSON null.
     */
    suspend fun subscribe(channelId: String, channelName: String, avatar: String?): Boolean? = call {
        client.post("$baseUrl/api/v1/auth/subscriptions/$channelId") {
            header(TOKEN_HEADER, token)
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject { put("channelName", channelName); put("channelAvatar", avatar) }.toString())
        }.status.isSuccess()
    }

    suspend fun unsubscribe(channelId: String): Boolean? = call {
        client.delete("$baseUrl/api/v1/auth/subscriptions/$channelId") { header(TOKEN_HEADER, token) }.status.isSuccess()
    }

    /** Asks the server at url for its stats, timing the answer. */
    suspend fun testServerConnection(url: String): ServerCheck {
        val base = normalizeUrl(url)
        if (base.isBlank()) return ServerCheck(false, "Enter a server address", "Use the address of your server, e.g. https://example.com")
        val started = System.currentTimeMillis()
        // call turns a thrown connection error into null, which selects the unreachable result.
        val response = call { client.get("$base/api/v1/stats") }
            ?: return ServerCheck(false, "Cannot reach $base", "Check the address and that the server is running")
        // A reply such as 404 yields the message "Server answered 404".
        if (!response.status.isSuccess()) return ServerCheck(false, "Server answered ${response.status.value}", "Check the address points at the API server")
        // Gateway is true only for a JSON object body whose gateway field is the boolean true. An
        // unparsable body or a missing field gives false, and the check still passes.
        val gateway = call { json.parseToJsonElement(response.bodyAsText()).jsonObject["gateway"] as? JsonPrimitive }?.booleanOrNull ?: false
        // Latency covers the request and the body parsing, measured from just before the call.
        return ServerCheck(true, "Connected", null, gateway, System.currentTimeMillis() - started)
    }

    /**
     * The token header is set before params runs. A non-2xx status gives null without the body
     * being decoded as T.
     */
    private suspend inline fun <reified T> get(path: String, crossinline params: HttpRequestBuilder.() -> Unit = {}): T? = call {
        val response: HttpResponse = client.get(baseUrl + path) {
            header(TOKEN_HEADER, token)
            params()
        }
        if (response.status.isSuccess()) json.decodeFromString<T>(response.bodyAsText()) else null
    }

    /**
     * Inline so block may call suspend functions. Cancellation is rethrown so cancelled scopes
     * still stop; every other exception is logged and becomes null.
     */
    private suspend inline fun <T> call(block: () -> T?): T? = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        handleError(e)
        null
    }

    /** The outcome of testServerConnection. */
    data class ServerCheck(
        val ok: Boolean,
        val message: String,
        val troubleshootTip: String?,
        val isGateway: Boolean = false,
        val latencyMs: Long? = null,
    )

    companion object {
        private const val TOKEN_HEADER = "x-invidious-token"

        /** Trimmed, without trailing slashes, with https:// when no scheme is given; "" when blank. */
        fun normalizeUrl(url: String): String {
            val trimmed = url.trim().trimEnd('/')
            if (trimmed.isBlank()) return ""
            return if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) trimmed else "https://$trimmed"
        }

        /**
         * Logs at warning level under the tag KVApi and always returns null, so callers may use it
         * as an expression.
         */
        fun handleError(error: Throwable): Any? {
            Log.w("KVApi", "Request failed: ${error.message}")
            return null
        }
    }
}
