/*
 * Fetches app update info and downloads update files from the configured server. Both calls run on
 * the IO dispatcher and turn any failure into null, so callers only need to check for null.
 */
package app.network

import android.content.Context
import app.core.SettingsStore
import com.pelnovik.android.data.update.UpdateInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * App updates from the configured server: the update info for the installed version, and the
 * update file, downloaded into the cache.
 */
class ServiceClient(val context: Context, private val client: OkHttpClient, private val json: Json) {
    suspend fun fetchUpdateInfo(): UpdateInfo? = withContext(Dispatchers.IO) {
        runCatching {
            // The installed versionName is sent as the version query parameter, or an empty string
            // when the package has none.
            val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            // The stored server URL is read once per call; a malformed URL makes toHttpUrl throw,
            // and runCatching turns that into null.
            val url = (SettingsStore(context).serverUrlFlow.first() + "/api/v1/update").toHttpUrl().newBuilder().addQueryParameter("version", version).build()
            // use closes the response on every path; a non-2xx status gives null without the body
            // being read.
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) json.decodeFromString(UpdateInfo.serializer(), response.body.string()) else null
            }
        }.getOrNull()
    }

    /** Reports progress from 0 to 1; null when the download fails. */
    suspend fun download(url: String, onProgress: (Float) -> Unit): File? = withContext(Dispatchers.IO) {
        runCatching {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return@use null
                // OkHttp reports -1 when the server sends no length, so the progress check below
                // never fires for such downloads.
                val total = response.body.contentLength()
                // Every download writes to the same cache file and replaces whatever a previous
                // download left there.
                val file = File(context.cacheDir, "update.apk")
                file.outputStream().use { out ->
                    val input = response.body.byteStream()
                    val buffer = ByteArray(8192)
                    var done = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        done += n
                        // Progress is bytes written so far divided by the total; for example, 4096
                        // of 16384 bytes reports 0.25.
                        if (total > 0) onProgress(done.toFloat() / total)
                    }
                }
                file
            }
        }.getOrNull()
    }
}
