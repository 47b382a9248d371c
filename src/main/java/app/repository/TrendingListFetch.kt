/*
 * Makes the same trending API call as trendingFetch, passing page and region unchanged.
 */
package app.repository

suspend fun VideoRepository.trendingListFetch(page: Int, region: String) =
    api.getTrending(page, region)
