/*
 * The immutable state of the channel screen. hasMore starts true, so the load-more check passes
 * until a page comes back short.
 */
package app.channel

import com.pelnovik.android.data.model.ChannelInfo
import com.pelnovik.android.data.model.VideoData

data class ChannelState(
    val channelInfo: ChannelInfo? = null,
    val videos: List<VideoData> = emptyList(),
    val isSubscribed: Boolean = false,
    val isLoading: Boolean = false,
    val error: String? = null,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = true,
)
