/*
 * Snapshot of home-screen data: videos, suggestions, loading flags, error, category, paging and
 * region.
 */
package app.home

data class HomeUiState(
    val videos: List<VideoItem>,
    val smartSuggestions: List<VideoItem>,
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val error: String?,
    val selectedCategory: String,
    val hasMore: Boolean,
    val currentRegion: String
)
