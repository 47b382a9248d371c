/*
 * Requests the details of one video by its id from the API.
 */
package app.repository

suspend fun VideoRepository.videoInfoFetch(videoId: String) =
    api.getVideoInfo(videoId)
