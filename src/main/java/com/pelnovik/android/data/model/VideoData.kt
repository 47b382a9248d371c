/*
 * Serializable video record whose JSON keys videoId and publishedText feed id and published. Every
 * field has a default, so missing keys decode to empty values.
 */
package com.pelnovik.android.data.model

import app.core.ThumbnailUrls
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One video as the API lists it. The display* values fall back when the server left a field
 * blank: the channel title to the author, the thumbnail to the instance's thumbnail URL.
 */
@Serializable
data class VideoData(
    @SerialName("videoId") val id: String = "",
    val title: String = "",
    val thumbnail: String = "",
    val author: String = "",
    val channelName: String = "",
    val channelId: String = "",
    val publishedAt: String = "",
    val duration: String = "",
    @SerialName("publishedText") val published: String? = null,
) {
    /**
     * Returns channelId as is, blank included.
     */
    val displayChannelId: String get() = channelId
    val displayChannelTitle: String get() = channelName.ifBlank { author }
    /**
     * A blank thumbnail builds the mqdefault URL for this id.
     */
    val displayThumbnail: String get() = thumbnail.ifBlank { ThumbnailUrls.buildThumbnailUrl(id, "mqdefault") }
}
