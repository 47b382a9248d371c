/*
 * Fetches videos, details, playback streams, comments and suggestions, trying KVApi first and
 * falling back when a call gives nothing usable. Most API calls go through withTimeoutSafe, so a
 * timeout or exception becomes null and the method picks a fallback instead of throwing. Details
 * and playback fall back to ExtractorHelper, lists to trending or empty results, and history
 * suggestions fan out related-video requests in parallel.
 */
package app.repository

import android.util.Log
import app.core.WatchHistoryDao
import app.playback.ExtractorHelper
import com.pelnovik.android.data.api.KVApi
import com.pelnovik.android.data.local.WatchHistoryEntity
import com.pelnovik.android.data.model.CommentsPage
import com.pelnovik.android.data.model.PlaybackFormat
import com.pelnovik.android.data.model.PlaybackInfo
import com.pelnovik.android.data.model.Quality
import com.pelnovik.android.data.model.VideoData
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class VideoRepository(
    internal val api: KVApi,
    internal val extractor: ExtractorHelper,
    private val historyDao: WatchHistoryDao
) {

    /**
     * Only a null from timeout or failure moves on to trending; an empty list from getVideos is
     * returned as is.
     */
    suspend fun fetchVideoList(page: Int, limit: Int, region: String): List<VideoData> {
        withTimeoutSafe(10000) {
            api.getVideos(page, limit, region)
        }?.let {
            return it
        }
        return withTimeoutSafe(10000) { api.getTrending(page, region) } ?: emptyList<VideoData>()
    }

    suspend fun getVideoDetails(videoId: String): VideoData {
        val fromApi = withTimeoutSafe(10000) { api.getVideoInfo(videoId) }
        // A server result with a blank title counts as unusable, but it is kept as the second
        // fallback if the extractor fails.
        if (fromApi != null && !fromApi.title.isNullOrBlank()) return fromApi
        // Falls back in order to the extractor result, then the partial server result, then a bare
        // VideoData holding only the id.
        return runCatching { extractor.fetchVideoInfo(videoId) }
            .getOrNull()
            ?: fromApi
            ?: VideoData(id = videoId)
    }
    
    suspend fun getPlaybackInfo(videoId: String, quality: String): PlaybackInfo {
        // Server info is used only when it lists at least one video format; otherwise the
        // extractor is tried at best quality.
        withTimeoutSafe(15_000) { api.getPlaybackInfo(videoId, quality) }?.let { info ->
            if (info.videoFormats.isNotEmpty()) return info
        }
        Log.w(TAG, "Server playback info unavailable for $videoId, falling back to on-device extractor")
        try {
            val fallback = extractor.extractStream(videoId, Quality.BEST)
            if (fallback.videoUrl.isBlank()) return PlaybackInfo()
            // Without a separate audio URL, the single video format is flagged as carrying its own
            // mp4a audio; with one, audio comes from extractor_audio and the video is marked
            // silent.
            return PlaybackInfo(
                "",
                videoFormats = listOf(
                    PlaybackFormat(
                        formatId = "extractor",
                        height = fallback.height,
                        vcodec = "mp4v",
                        acodec = if (fallback.audioUrl.isNullOrBlank()) "mp4a" else "",
                        ext = "mp4",
                        url = fallback.videoUrl,
                        hasAudio = fallback.audioUrl.isNullOrBlank()
                    )
                ),
                audioFormat = fallback.audioUrl?.takeIf { it.isNotBlank() }?.let {
                    PlaybackFormat(
                        formatId = "extractor_audio",
                        acodec = "mp4a",
                        ext = "m4a",
                        url = it,
                        hasAudio = true
                    )
                }
            )
        } catch (e: Exception) {
            Log.e(TAG, "Extractor fallback failed for $videoId: ${e.message}")
            return PlaybackInfo()
        }
    }

    suspend fun getRelatedVideos(limit: Int, videoId: String): List<VideoData> {
        // A timeout or failure becomes null here, which orEmpty turns into an empty list so the
        // trending fallback runs.
        val related = withTimeoutSafe(10000) { api.getRelatedVideos(videoId, limit) }.orEmpty()
        if (related.isNotEmpty()) return related
        return fetchSuggestions(limit, "")
    }

    suspend fun fetchComments(videoId: String, pageToken: String? = null, sortOrder: String = "top"): CommentsPage {
        val comments = withTimeoutSafe(10000) { api.getComments(videoId, pageToken, sortOrder) }
        // Takes the primary page only when it holds comments; a null or empty page moves on.
        if (comments?.comments?.isNotEmpty() == true) return comments

        // The alternative endpoint takes no page token, so it is tried only for the first page.
        if (pageToken.isNullOrBlank()) {
            withTimeoutSafe(10000) { api.getCommentsList(videoId) }?.let { if (it.comments.isNotEmpty()) return it }
        }
        return comments ?: CommentsPage()
    }

    suspend fun searchVideos(query: String, limit: Int, region: String): List<VideoData> {
        return withTimeoutSafe(10000) { api.searchVideos(query, limit, region) } ?: emptyList<VideoData>()
    }

    suspend fun getHistorySuggestions(limit: Int): List<VideoData> {
        // Reads up to 15 history entries; a DAO failure is treated as no history.
        val entities = runCatching { historyDao.getAll(15) }.getOrDefault(emptyList<WatchHistoryEntity>())
        if (entities.isEmpty()) return emptyList<VideoData>()

        val seeds = coroutineScope {
            // Only the first four entries seed suggestions, fetched concurrently at 10 related
            // videos each, so there are at most 40 candidates.
            entities.take(4).map { entity ->
                async {
                    withTimeoutOrNull(10_000) { api.getRelatedVideos(entity.videoId, 10) }.orEmpty()
                }
            }.awaitAll()
        }

        // Excludes all read entries, not only the seeds; for example, 40 candidates with 12
        // watched and 8 duplicates leave 20 before take(limit).
        val watchedIds = entities.map { it.videoId }.toSet()
        return seeds.flatten()
            .filter { it.id !in watchedIds }
            .distinctBy { it.id }
            .take(limit)
    }

    suspend fun fetchSuggestions(limit: Int, region: String): List<VideoData> {
        return withTimeoutSafe(10000) { api.getTrending(limit, region) } ?: emptyList()
    }

    // Runs the call under a timeout; a timeout or a failed call both yield null.
    private suspend fun <T> withTimeoutSafe(timeoutMs: Long, block: suspend () -> T?): T? =
        withTimeoutOrNull(timeoutMs) {
            try {
                block()
            } catch (e: Exception) {
                null
            }
        }

    companion object {
        private const val TAG = "VideoRepository"
    }
}
