/*
 * Immutable snapshot of the search screen, replaced through copy on every change.
 */
package search

data class SearchUiState(
    val query: String,
    val results: List<SearchResult>,
    val isLoading: Boolean,
    val hasSearched: Boolean,
    val error: String?
)
