/*
 * Resolves streams and video details on the device with the NewPipe extractor, whose HTTP requests
 * go through the app's OkHttpClient. prepare must run before NewPipe is used, and fetchVideoInfo
 * calls it itself.
 */
package app.playback

import android.content.Context
import com.pelnovik.android.data.api.KVApi
import com.pelnovik.android.data.model.ExtractedStream
import com.pelnovik.android.data.model.PlaybackInfo
import com.pelnovik.android.data.model.Quality
import com.pelnovik.android.data.model.VideoData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.downloader.Downloader

/**
 * On-device extraction with NewPipe, with the server's playback info as the fallback.
 */
class ExtractorHelper(private val context: Context, val api: KVApi, private val client: OkHttpClient) {
    /** Hands NewPipe a downloader on this OkHttpClient, once. */
    fun prepare() {
        // NewPipe's downloader is global, so once any caller has set it, later calls return here
        // without replacing it.
        if (NewPipe.downloader != null) return
        NewPipe.init(object : Downloader() {
            // Each GET returns the body as text; a non-2xx status throws IllegalStateException
            // carrying the code and the URL.
            override fun get(url: String): String = client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                check(response.isSuccessful) { "HTTP ${response.code} for $url" }
                response.body.string()
            }
        })
    }

    /**
     * Resolution runs on the IO dispatcher and uses quality RECOMMENDED unless the caller passes
     * another.
     */
    suspend fun extractStream(videoId: String, quality: Quality = Quality.RECOMMENDED): ExtractedStream =
        withContext(Dispatchers.IO) { StreamResolver(this@ExtractorHelper, videoId, null, quality).resolve() }

    /** Null when no stream was found. */
    suspend fun extract(videoId: String, quality: Quality): ExtractedStream? =
        extractStream(videoId, quality).takeIf { it.videoUrl.isNotBlank() }

    suspend fun getPlaybackInfo(videoId: String): PlaybackInfo? = api.getPlaybackInfo(videoId)

    suspend fun fetchVideoInfo(videoId: String): VideoData? = withContext(Dispatchers.IO) {
        prepare()
        val extractor = ServiceList.YouTube.getStreamExtractor("https://www.youtube.com/watch?v=$videoId")
        // fetchPage loads the watch page; its failures are not caught here and reach the caller.
        extractor.fetchPage()
        // Author and channel name both take the uploader's name, and the channel id is the last
        // path segment of the uploader URL, so a URL ending in /channel/abc gives abc.
        VideoData(
            id = videoId,
            title = extractor.name,
            author = extractor.uploaderName,
            channelName = extractor.uploaderName,
            channelId = extractor.uploaderUrl.substringAfterLast('/'),
        )
    }
}
