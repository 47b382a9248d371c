package app.feed

/**
 * continuation holds the page token returned with the comments.
 */
data class ShortsCommentsState(
    val videoId: String? = null,
    val comments: List<Comment> = emptyList(),
    val continuation: String? = null,
    val commentsCount: Int? = null,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    val isSheetOpen: Boolean = false
)
