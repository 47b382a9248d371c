/*
 * Requests ten related videos for the video named in a watch history entry.
 */
package app.repository

import com.pelnovik.android.data.local.WatchHistoryEntity

internal suspend fun VideoRepository.relatedVideosForEntry(entry: WatchHistoryEntity) =
    api.getRelatedVideos(entry.videoId, 10)
