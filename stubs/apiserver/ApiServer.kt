// Stand-in for the outside API server the app is pointed at: an HTTP server on 127.0.0.1 on a free
// port serving the /api/v1 endpoints the app's clients call, each answer computed from
// catalog.json and the files in media/ beside it. Starting it also points the NewPipe
// stand-in's YouTube service at it.
package apiserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.schabi.newpipe.extractor.NewPipe

class ApiServer private constructor(catalogFile: File) {
    private val catalog = Json.parseToJsonElement(catalogFile.readText()).jsonObject
    private val mediaDir = File(catalogFile.parentFile, "media")
    private val videos = catalog["videos"]!!.jsonArray.map { it.jsonObject }
    private val channels = catalog["channels"]!!.jsonArray.map { it.jsonObject }.associateBy { it.text("id") }
    private val subscriptions = ConcurrentHashMap<String, MutableMap<String, JsonObject>>()
    private val pairings = ConcurrentHashMap<String, Pairing>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url: String = "http://127.0.0.1:${server.address.port}"

    private class Pairing(val deviceId: String, val created: Long, var instanceUrl: String? = null, var token: String? = null)

    private class Answer(val status: Int, val body: ByteArray = ByteArray(0), val type: String = "application/json")

    init {
        catalog["tokens"]!!.jsonObject.forEach { (token, ids) ->
            subscriptions[token] = ids.jsonArray.associate { val id = it.jsonPrimitive.content; id to channelAsSubscription(id) }.toMutableMap()
        }
        server.createContext("/") { exchange -> respond(exchange) }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun respond(exchange: HttpExchange) {
        val answer = try {
            route(exchange.requestMethod, exchange.requestURI.path.trimEnd('/').split('/').drop(1), query(exchange.requestURI.rawQuery),
                exchange.requestHeaders.getFirst("x-invidious-token"), exchange.requestBody.readBytes().decodeToString())
        } catch (e: Exception) {
            error(500, e.toString())
        }
        exchange.responseHeaders.add("Content-Type", answer.type)
        exchange.sendResponseHeaders(answer.status, if (answer.body.isEmpty()) -1 else answer.body.size.toLong())
        exchange.responseBody.use { it.write(answer.body) }
    }

    private fun route(method: String, path: List<String>, q: Map<String, String>, token: String?, body: String): Answer {
        if (path.firstOrNull() == "media") return file(path.getOrNull(1))
        if (path.firstOrNull() == "vi") return file("thumb.png")
        if (path.take(2) != listOf("api", "v1")) return error(404, "no such endpoint")
        val p = path.drop(2)
        val limit = q["limit"]?.toInt() ?: 20
        return when {
            p == listOf("stats") -> json(buildJsonObject { put("software", "api-server-stand-in"); put("videos", videos.size); put("gateway", false) })
            p == listOf("videos") -> videoList(videos.pageOf(q["page"]?.toInt() ?: 1, limit))
            p == listOf("trending") -> videoList(videos.sortedByDescending { it["views"]!!.jsonPrimitive.int }.take(limit))
            p == listOf("search") -> videoList(videos.filter { it.text("title").contains(q["q"] ?: "", ignoreCase = true) }.take(limit))
            p.size == 2 && p[0] == "videos" -> findVideo(p[1])?.let { json(videoJson(it)) } ?: error(404, "no such video")
            p.size == 3 && p[0] == "videos" && p[2] == "related" -> findVideo(p[1])?.let { video ->
                videoList((videos - video).sortedByDescending { it.text("channelId") == video.text("channelId") }.take(limit))
            } ?: error(404, "no such video")
            p.size == 2 && p[0] == "playback" -> findVideo(p[1])?.let { json(playback(it, q["quality"] ?: "best")) } ?: error(404, "no such video")
            p.size == 2 && p[0] == "comments" -> findVideo(p[1])?.let { json(comments(it, q["continuation"]?.toIntOrNull() ?: 0, q["sort_by"] ?: "top")) } ?: error(404, "no such video")
            p.size == 2 && p[0] == "channels" -> channels[p[1]]?.let { json(channelJson(it)) } ?: error(404, "no such channel")
            p.size == 3 && p[0] == "channels" && p[2] == "videos" -> if (p[1] in channels) videoList(videos.filter { it.text("channelId") == p[1] }.take(limit)) else error(404, "no such channel")
            p.firstOrNull() == "auth" -> auth(method, p.drop(1), q, subscriptions[token ?: ""] ?: return error(401, "token missing or unknown"), body)
            p == listOf("pair", "code") -> pairCode(Json.parseToJsonElement(body).jsonObject.text("deviceId"))
            p == listOf("pair", "status") -> pairStatus(q["deviceId"] ?: "", q["code"] ?: "")
            p.size == 2 && p[0] == "pair" && method == "POST" -> pairings[p[1]]?.let { pairing ->
                val sent = Json.parseToJsonElement(body).jsonObject
                pairing.instanceUrl = sent.text("instanceUrl")
                pairing.token = sent.text("token")
                Answer(204)
            } ?: error(404, "no such code")
            p == listOf("update") -> json(update(q["version"] ?: ""))
            else -> error(404, "no such endpoint")
        }
    }

    private fun auth(method: String, p: List<String>, q: Map<String, String>, subscribed: MutableMap<String, JsonObject>, body: String): Answer = when {
        p == listOf("feed") -> json(buildJsonObject {
            put("notifications", JsonArray(emptyList()))
            put("videos", JsonArray(videos.filter { it.text("channelId") in subscribed }.pageOf(q["page"]?.toInt() ?: 1, q["max_results"]?.toInt() ?: 60).map { videoJson(it) }))
        })
        p == listOf("subscriptions") -> json(JsonArray(subscribed.values.toList()))
        p.size == 2 && p[0] == "subscriptions" && method == "POST" -> {
            val sent = Json.parseToJsonElement(body.ifBlank { "{}" }).jsonObject
            subscribed[p[1]] = buildJsonObject {
                put("channelId", p[1])
                put("channelName", sent.text("channelName").ifBlank { channels[p[1]]?.text("title") ?: "" })
                put("channelAvatar", sent["channelAvatar"] ?: JsonNull)
            }
            Answer(204)
        }
        p.size == 2 && p[0] == "subscriptions" && method == "DELETE" -> if (subscribed.remove(p[1]) != null) Answer(204) else error(404, "not subscribed")
        else -> error(404, "no such endpoint")
    }

    private fun findVideo(id: String) = videos.firstOrNull { it.text("id") == id }

    private fun videoJson(video: JsonObject) = buildJsonObject {
        val channelName = channels[video.text("channelId")]?.text("title") ?: ""
        put("videoId", video.text("id"))
        put("title", video.text("title"))
        put("thumbnail", "$url/vi/${video.text("id")}/mqdefault.jpg")
        put("author", channelName)
        put("channelName", channelName)
        put("channelId", video.text("channelId"))
        put("duration", video.text("duration"))
        put("publishedText", video.text("published"))
    }

    private fun channelJson(channel: JsonObject) = buildJsonObject {
        put("id", channel.text("id"))
        put("title", channel.text("title"))
        put("avatarUrl", "$url/media/thumb.png")
    }

    private fun channelAsSubscription(id: String) = buildJsonObject {
        put("channelId", id)
        put("channelName", channels[id]?.text("title") ?: "")
        put("channelAvatar", "$url/media/thumb.png")
    }

    /** One muxed stream per catalog height, a video-only one at the top height, and the audio. */
    private fun playback(video: JsonObject, quality: String) = buildJsonObject {
        val heights = video["heights"]!!.jsonArray.map { it.jsonPrimitive.int }
        put("title", video.text("title"))
        put("videoFormats", buildJsonArray {
            heights.forEach { add(format("${it}p", it, "mp4a", "$url/media/video.mp4", true)) }
            add(format("${heights.max()}p-video", heights.max(), "", "$url/media/video.mp4", false))
        })
        put("audioFormat", format("audio", 0, if (quality == "opus") "opus" else "mp4a", "$url/media/audio.m4a", true))
    }

    private fun format(id: String, height: Int, acodec: String, fileUrl: String, hasAudio: Boolean) = buildJsonObject {
        put("formatId", id)
        put("height", height)
        put("vcodec", if (height > 0) "avc1" else "")
        put("acodec", acodec)
        put("ext", if (height > 0) "mp4" else "m4a")
        put("url", fileUrl)
        put("hasAudio", hasAudio)
    }

    /** Top comments by likes, newest as listed last; pages of commentsPageSize from the offset. */
    private fun comments(video: JsonObject, offset: Int, sort: String): JsonObject {
        val all = video["comments"]!!.jsonArray.map { it.jsonObject }
            .let { list -> if (sort == "new") list.reversed() else list.sortedByDescending { it["likes"]!!.jsonPrimitive.int } }
        val size = catalog["commentsPageSize"]!!.jsonPrimitive.int
        return buildJsonObject {
            put("comments", JsonArray(all.drop(offset).take(size).map { c ->
                buildJsonObject { put("id", c.text("id")); put("author", c.text("author")); put("authorThumbnail", "$url/media/thumb.png"); put("text", c.text("text")) }
            }))
            put("continuation", if (offset + size < all.size) (offset + size).toString() else null)
            put("commentCount", all.size)
        }
    }

    private fun pairCode(deviceId: String): Answer {
        val code = (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("")
        pairings[code] = Pairing(deviceId, System.currentTimeMillis())
        return json(buildJsonObject { put("code", code) })
    }

    private fun pairStatus(deviceId: String, code: String): Answer {
        val pairing = pairings[code]?.takeIf { it.deviceId == deviceId }
        return json(buildJsonObject {
            when {
                pairing == null || System.currentTimeMillis() - pairing.created > PAIR_TTL_MS -> put("status", "expired")
                pairing.token == null -> put("status", "waiting")
                else -> { put("status", "paired"); put("instanceUrl", pairing.instanceUrl); put("token", pairing.token) }
            }
        })
    }

    private fun update(version: String) = buildJsonObject {
        val latest = catalog["latestVersion"]!!.jsonPrimitive.content
        put("latestVersion", latest)
        put("downloadUrl", "$url/media/update.apk")
        put("releaseNotes", catalog["releaseNotes"]?.jsonPrimitive?.content ?: "")
        put("hasUpdate", compareVersions(latest, version) > 0)
    }

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        return (0 until maxOf(x.size, y.size)).map { (x.getOrElse(it) { 0 }).compareTo(y.getOrElse(it) { 0 }) }.firstOrNull { it != 0 } ?: 0
    }

    private fun file(name: String?): Answer {
        val file = File(mediaDir, name ?: "").takeIf { name != null && '/' !in name && it.isFile } ?: return error(404, "no such file")
        val type = mapOf("mp4" to "video/mp4", "m4a" to "audio/mp4", "png" to "image/png", "apk" to "application/vnd.android.package-archive")
        return Answer(200, file.readBytes(), type[file.extension] ?: "application/octet-stream")
    }

    private fun videoList(list: List<JsonObject>) = json(JsonArray(list.map { videoJson(it) }))

    private fun json(element: JsonElement) = Answer(200, element.toString().encodeToByteArray())

    private fun error(status: Int, message: String) = Answer(status, buildJsonObject { put("error", message) }.toString().encodeToByteArray())

    private fun <T> List<T>.pageOf(page: Int, size: Int) = drop((page - 1).coerceAtLeast(0) * size).take(size)

    private fun JsonObject.text(key: String) = this[key]?.jsonPrimitive?.content ?: ""

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    companion object {
        private const val PAIR_TTL_MS = 10 * 60 * 1000L

        /** Starts the server on a free port; the catalog path is relative to the project. */
        fun start(catalogFile: File = File("stubs/apiserver/catalog.json")): ApiServer =
            ApiServer(catalogFile).also { NewPipe.serviceOrigin = it.url }
    }
}
