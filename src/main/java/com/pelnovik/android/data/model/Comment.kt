/*
 * Serializable comment models. Every field has a default, so JSON that leaves keys out still
 * decodes, to empty strings, an empty list or null.
 */
package com.pelnovik.android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Comment(
    val id: String = "",
    val author: String = "",
    val authorThumbnail: String = "",
    val text: String = "",
)

/**
 * One page of comments; continuation is null on the last page.
 */
@Serializable
data class CommentsPage(
    val comments: List<Comment> = emptyList(),
    val continuation: String? = null,
    val commentCount: Int? = null,
)
