/*
 * Loads a channel's video list and avatar URL through KVApi, each call wrapped in safeApiCall so
 * that a null result yields an empty list or null.
 */
package app.repository

import app.util.safeApiCall
import com.pelnovik.android.data.api.KVApi
import com.pelnovik.android.data.model.VideoData

class ChannelRepository(internal val api: KVApi) {
    suspend fun getChannelVideos(limit: Int, channelId: String): List<VideoData> {
        return safeApiCall(5000) { api.getChannelVideos(channelId, limit) } ?: emptyList<VideoData>()
    }

    suspend fun getChannelAvatar(channelId: String): String? {
        val avatars = safeApiCall(5000) { api.getChannelAvatars(channelId) }
        return avatars?.get(channelId)?.displayAvatar
    }
}
