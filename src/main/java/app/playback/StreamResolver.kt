/*
 * Resolves a playable stream for a video ID. It first tries on-device YouTube extraction through
 * the NewPipe extractor, then falls back to the backend's playback info. Both paths cap height at
 * requestedHeight or a quality-based default. Both prefer formats that already carry audio, and
 * otherwise pair a video-only URL with a separate audio URL, marked requiresAudioMerge. When
 * neither path yields a stream, the result carries an empty videoUrl.
 */
package app.playback

import com.pelnovik.android.data.model.ExtractedStream
import com.pelnovik.android.data.model.Quality

/**
 * Resolves a playable stream for a video: on-device NewPipe extraction first,
 * then the server's playback info as a fallback.
 */
internal class StreamResolver(
    private val extractorHelper: ExtractorHelper,
    private val videoId: String,
    private val requestedHeight: Int?,
    private val quality: Quality,
) {
    suspend fun resolve(): ExtractedStream {
        // prepare() runs before any extractor is built, so the on-device attempt always follows
        // it.
        extractorHelper.prepare()

        try {
            val url = "https://www.youtube.com/watch?v=$videoId"
            val extractor = org.schabi.newpipe.extractor.ServiceList.YouTube.getStreamExtractor(url)
            // Any other extractor type skips the on-device branch and goes straight to the server
            // fallback.
            if (extractor is org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor) {
                extractor.fetchPage()
                
                // An explicit requestedHeight overrides quality: 720 stays 720 even for LOW. With
                // no request, LOW gives 360, and BEST uses Int.MAX_VALUE so that no stream is
                // filtered out.
                val targetHeight = requestedHeight ?: when (quality) {
                    Quality.LOW -> 360
                    Quality.RECOMMENDED -> 1080
                    Quality.BEST -> Int.MAX_VALUE
                }

                // Try progressive first
                val progressiveVideoStreams = extractor.videoStreams
                    .filter { !it.isVideoOnly && it.height <= targetHeight }
                    .sortedWith(StreamOrderComparator(0))

                if (progressiveVideoStreams.isNotEmpty()) {
                    // Mode 0 sorts tallest first, so with heights 240, 360 and 720 and a target of
                    // 360, first() picks 360.
                    val best = progressiveVideoStreams.first()
                    return ExtractedStream(
                        videoUrl = best.content,
                        height = best.height,
                        requiresAudioMerge = false,
                    )
                }

                // Fall back to DASH
                val videoOnlyStreams = extractor.videoOnlyStreams
                    .filter { it.height <= targetHeight }
                    .sortedWith(StreamOrderComparator(1)) // Tallest first

                // Audio is not filtered, only ordered by average bitrate, highest first.
                val audioStreams = extractor.audioStreams
                    .sortedWith(StreamOrderComparator(2))

                if (videoOnlyStreams.isNotEmpty()) {
                    val bestVideo = videoOnlyStreams.first()
                    // Audio may be missing, in which case the merge result still returns with a
                    // null audioUrl.
                    val bestAudio = audioStreams.firstOrNull()
                    return ExtractedStream(
                        videoUrl = bestVideo.content,
                        audioUrl = bestAudio?.content,
                        height = bestVideo.height,
                        requiresAudioMerge = true,
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure in fetching or reading streams is only logged, and control moves on to
            // the server fallback.
            android.util.Log.w("ExtractorHelper", "NewPipe on-device stream extraction error for $videoId: ${e.message}, trying server fallback")
        }

        // FALLBACK: call our backend's playback-info endpoint.
        try {
            // If the call exceeds 5000 ms the result is null, and the method skips to the final
            // empty result.
            val info = kotlinx.coroutines.withTimeoutOrNull(5000) {
                extractorHelper.api.getPlaybackInfo(videoId)
            }
            if (info != null) {
                val maxHeight = requestedHeight ?: when (quality) {
                    Quality.LOW -> 360
                    Quality.RECOMMENDED -> 1080
                    Quality.BEST -> Int.MAX_VALUE
                }

                // Try progressive video first (includes audio).
                val merged = info.videoFormats
                    .filter { it.hasAudio && it.url.isNotEmpty() }
                    .filter { it.height <= maxHeight }
                    .maxByOrNull { it.height }
                    ?: info.videoFormats
                        .filter { it.hasAudio && it.url.isNotEmpty() }
                        .minByOrNull { it.height }

                // The merged format is the tallest with audio at or under the cap. If none fits,
                // it is the shortest with audio. For example, a cap of 360 with formats at 480 and
                // 720 gives 480.
                if (merged != null) {
                    return ExtractedStream(
                        videoUrl = merged.url,
                        height = merged.height,
                        requiresAudioMerge = false,
                    )
                }

                // DASH-only fallback: video (no audio) + separate audio URL.
                val videoOnly = info.videoFormats
                    .filter { !it.hasAudio && it.url.isNotEmpty() }
                    .filter { it.height <= maxHeight }
                    .maxByOrNull { it.height }
                    ?: info.videoFormats
                        .filter { !it.hasAudio && it.url.isNotEmpty() }
                        .minByOrNull { it.height }

                // The same pick rule applies to video-only formats, and audioFormat may be absent.
                if (videoOnly != null) {
                    return ExtractedStream(
                        videoUrl = videoOnly.url,
                        audioUrl = info.audioFormat?.url,
                        height = videoOnly.height,
                        requiresAudioMerge = true,
                    )
                }
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown so that it propagates to the caller instead of being logged
            // as a failed fallback.
            throw e
        } catch (e: Exception) {
            android.util.Log.e("ExtractorHelper", "Server playback-info fallback also failed for $videoId: ${e.message}")
        }

        // Reached when extraction and the server both produced no usable format, or the server
        // call failed or timed out.
        return ExtractedStream(videoUrl = "")
    }
}
