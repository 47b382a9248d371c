/*
 * Backs the shorts feed: it resolves playable stream URLs per video ID, caches them, and loads the
 * first page of comments for the comments sheet. prefetchStream warms the cache ahead of playback
 * by firing resolveStream. openComments replaces the single tracked comments job and
 * resetCommentsState cancels it, and the results flow out through commentsState. From init, region
 * follows the settings store for the ViewModel's lifetime.
 */
package app.feed

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.SettingsStore
import app.playback.ExtractorHelper
import app.playback2.PlaybackManager
import app.repository.VideoRepository
import com.pelnovik.android.data.model.ExtractedStream
import com.pelnovik.android.data.model.QualityTier
import com.pelnovik.android.data.model.QualityTiers
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

@HiltViewModel
class ShortsViewModel @Inject constructor(
    val videoRepository: VideoRepository,
    private val settingsDataStore: SettingsStore,
    val extractorHelper: ExtractorHelper,
    @JvmField val playbackManager: PlaybackManager,
) : ViewModel() {

    companion object

    /**
     * Keyed by video ID. Only non-blank results are put here, and the shown code never removes an
     * entry.
     */
    @JvmField val streamCache = ConcurrentHashMap<String, ExtractedStream>()
    /**
     * The one in-flight comments load; openComments and resetCommentsState cancel it before
     * changing the sheet state.
     */
    private var loadCommentsJob: Job? = null

    @JvmField val mutableLoadState = MutableStateFlow(ShortsUiState())
    val state: StateFlow<ShortsUiState> = mutableLoadState.asStateFlow()

    @JvmField val mutableCommentsState = MutableStateFlow(ShortsCommentsState())
    val commentsState: StateFlow<ShortsCommentsState> = mutableCommentsState.asStateFlow()

    var region: String = "GLOBAL"

    /**
     * The collection lasts as long as viewModelScope and ends when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            settingsDataStore.regionFlow.collect { newRegion ->
                if (region != newRegion) {
                    region = newRegion
                }
            }
        }
    }

    /**
     * The comments stay in the state, but isSheetOpen becomes false, so the next openComments,
     * even for the same video, reloads from scratch.
     */
    fun resetCommentsState() {
        loadCommentsJob?.cancel()
        mutableCommentsState.value = mutableCommentsState.value.copy(isSheetOpen = false)
    }

    // Prefers the mid quality tier, then a muxed format, then any video format with the
    // separate audio track; falls back to a direct stream extraction.
    suspend fun resolveStream(videoId: String): ExtractedStream {
        // Blank IDs and every failure path return an ExtractedStream built from an empty URL
        // rather than throwing, so callers must check the URL.
        if (videoId.isBlank()) return ExtractedStream("")
        // A cached entry with a blank URL is ignored and resolution runs again.
        streamCache[videoId]?.let { cached ->
            if (!cached.videoUrl.isNullOrBlank()) return cached
        }
        return try {
            // A timeout yields null, which skips straight to the direct extraction below.
            val info =
                withTimeoutOrNull(10_000) { extractorHelper.getPlaybackInfo(videoId) }
            if (info != null && info.videoFormats.isNotEmpty()) {
                val mid = QualityTiers.resolve(QualityTier.MID, info)
                if (mid != null) {
                    val (videoFormat, audioUrl) = mid
                    // The separate-audio flag is true only when the tier's audio URL is non-blank.
                    if (videoFormat.url.isNotBlank()) {
                        return ExtractedStream(
                            videoFormat.url,
                            audioUrl,
                            videoFormat.height,
                            !audioUrl.isNullOrBlank(),
                        ).also { streamCache[videoId] = it }
                    }
                }
                // Takes the first format in list order that carries its own audio; no audio URL is
                // passed, so the flag is false.
                val muxed = info.videoFormats.firstOrNull { it.hasAudio && it.url.isNotEmpty() }
                if (muxed != null) {
                    return ExtractedStream(
                        muxed.url,
                        null,
                        muxed.height,
                        false,
                    ).also { streamCache[videoId] = it }
                }
                // The first format with any URL, paired with info.audioFormat when present;
                // without an audio URL the stream is video-only.
                val anyVideo = info.videoFormats.firstOrNull { it.url.isNotEmpty() }
                if (anyVideo != null) {
                    val aUrl = info.audioFormat?.url
                    return ExtractedStream(
                        anyVideo.url,
                        aUrl,
                        anyVideo.height,
                        !aUrl.isNullOrBlank(),
                    ).also { streamCache[videoId] = it }
                }
            }
            // Reached after a timeout, an empty format list or no usable URL. With its 6-second
            // limit, the worst case is 10 + 6 = 16 seconds.
            val fetched = withTimeoutOrNull(6_000) { extractorHelper.extractStream(videoId) }
            // A null result makes fetched?.videoUrl null, which counts as blank, so the !! below
            // only sees a non-null stream.
            if (!fetched?.videoUrl.isNullOrBlank()) {
                return fetched!!.also { streamCache[videoId] = it }
            }
            ExtractedStream("")
        } catch (e: Exception) {
            // Exceptions from either extractor call are logged and give the empty result, which is
            // not cached.
            Log.w("ShortsViewModel", "Failed to resolve stream for short $videoId: ${e.message}")
            ExtractedStream("")
        }
    }

    fun openComments(videoId: String) {
        val current = mutableCommentsState.value
        // Example: opening the same video twice after its comments have loaded does nothing; while
        // the first load is still running, comments are empty, so it is cancelled and restarted.
        if (current.isSheetOpen && current.videoId == videoId && current.comments.isNotEmpty()) return
        loadCommentsJob?.cancel()
        // Replaces the whole state, dropping the previous video's comments, continuation and
        // error.
        mutableCommentsState.value = ShortsCommentsState(
            videoId = videoId,
            isLoading = true,
            isSheetOpen = true
        )
        loadCommentsJob = viewModelScope.launch {
            try {
                val page = videoRepository.fetchComments(videoId)
                // update copies the latest state, so videoId and isSheetOpen are kept as they
                // currently are.
                mutableCommentsState.update {
                    it.copy(
                        comments = page.comments,
                        continuation = page.continuation,
                        commentsCount = page.commentCount,
                        isLoading = false
                    )
                }
            } catch (e: CancellationException) {
                // Rethrown so a cancelled load ends without writing an error.
                throw e
            } catch (e: Exception) {
                // The message can be null, and the comments stay empty.
                mutableCommentsState.update { it.copy(isLoading = false, error = e.message) }
            }
        }
    }

    fun prefetchStream(videoId: String) {
        // Only cached IDs are skipped, so two quick calls for the same uncached ID both launch a
        // resolve.
        if (videoId.isBlank() || streamCache.containsKey(videoId)) return
        // The result is discarded; the call matters only for filling streamCache.
        viewModelScope.launch { resolveStream(videoId) }
    }
}
