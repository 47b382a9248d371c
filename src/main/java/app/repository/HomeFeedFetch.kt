/*
 * Passes the page, limit and region straight to the API's home feed request.
 */
package app.repository

suspend fun VideoRepository.homeFeedFetch(page: Int, limit: Int, region: String) =
    api.getHomeFeed(page, limit, region)
