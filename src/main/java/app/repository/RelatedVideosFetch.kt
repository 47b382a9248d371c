/*
 * Requests up to limit videos related to one video from the API.
 */
package app.repository

suspend fun VideoRepository.relatedVideosFetch(videoId: String, limit: Int) =
    api.getRelatedVideos(videoId, limit)
