/*
 * Extracts a stream for one video at Quality.RECOMMENDED through the view model's extractor
 * helper, and yields null instead of throwing.
 */
package app.feed

import com.pelnovik.android.data.model.ExtractedStream
import com.pelnovik.android.data.model.Quality

class StreamFetcher(
    private val viewModel: ShortsViewModel,
    private val videoId: String
) {
    suspend fun fetch(): ExtractedStream? = runCatching {
        viewModel.extractorHelper.extractStream(videoId, Quality.RECOMMENDED)
    }.getOrNull()
}
