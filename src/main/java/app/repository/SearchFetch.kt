/*
 * Passes a search query, page and region straight to the API's search request.
 */
package app.repository

suspend fun VideoRepository.searchFetch(query: String, page: Int, region: String) =
    api.search(query, page, region)
