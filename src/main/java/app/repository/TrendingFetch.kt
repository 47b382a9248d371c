/*
 * Requests one page of trending videos for a region from the API.
 */
package app.repository

suspend fun VideoRepository.trendingFetch(page: Int, region: String) =
    api.getTrending(page, region)
