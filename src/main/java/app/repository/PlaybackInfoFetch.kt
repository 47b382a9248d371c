/*
 * Passes a video id and quality straight to the API's playback info request.
 */
package app.repository

suspend fun VideoRepository.playbackInfoFetch(videoId: String, quality: String) =
    api.getPlaybackInfo(videoId, quality)
