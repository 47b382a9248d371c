package app.feed

import com.pelnovik.android.data.model.VideoData

/** The shorts feed: its videos, the first load and the load of the next page, and a failed load's message. */
data class ShortsUiState(
    @JvmField val videos: List<VideoData> = emptyList(),
    @JvmField val isLoading: Boolean = false,
    @JvmField val isLoadingMore: Boolean = false,
    @JvmField val error: String? = null,
)
