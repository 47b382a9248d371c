/*
 * Holds the whole watch screen state as one immutable value; loaders replace it through copy on
 * the view model's state flow, so each update keeps every field it does not name.
 */
package app.watch

import com.pelnovik.android.data.model.Comment
import com.pelnovik.android.data.model.PlaybackInfo
import com.pelnovik.android.data.model.QualityTier
import com.pelnovik.android.data.model.QualityTiers
import com.pelnovik.android.data.model.VideoData

/**
 * Defaults describe a screen before any data arrives: isLoading starts true, the lists are empty
 * and the selected tier is QualityTiers.DEFAULT.
 */
data class WatchUiState(
    val video: VideoData? = null,
    val playbackInfo: PlaybackInfo? = null,
    val relatedVideos: List<VideoData> = emptyList(),
    val comments: List<Comment> = emptyList(),
    val commentsContinuation: String? = null,
    val commentsCount: Int? = null,
    val isLoadingComments: Boolean = false,
    val isLoadingMoreComments: Boolean = false,
    val isLoading: Boolean = true,
    val error: String? = null,
    val selectedUrl: String? = null,
    val audioUrl: String? = null,
    val selectedTier: QualityTier = QualityTiers.DEFAULT,
    val selectedQualityLabel: String? = null,
    val tierDescriptions: Map<QualityTier, String> = emptyMap(),
    val showComments: Boolean = false,
    val isSubscribed: Boolean = false,
    val serverBaseUrl: String = "",
    val useIframeFallback: Boolean = false,
)
