/*
 * Holds the comments sheet state for one video: the loaded comments, the token for the next page,
 * loading flags, an error message and whether the sheet is open.
 */
package app.feed

import com.pelnovik.android.data.model.Comment

data class ShortsCommentsState(
    @JvmField val videoId: String? = null,
    val comments: List<Comment> = emptyList(),
    @JvmField val continuation: String? = null,
    val commentsCount: Int? = null,
    val isLoading: Boolean = false,
    @JvmField val isLoadingMore: Boolean = false,
    val error: String? = null,
    @JvmField val isSheetOpen: Boolean = false
)
