/*
 * Serializable subscription and channel records; only the ids are required in the JSON.
 */
package com.pelnovik.android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Subscription(
    val channelId: String,
    val channelName: String = "",
    val channelAvatar: String? = null,
)

@Serializable
data class ChannelInfo(
    val id: String,
    val title: String = "",
    val avatarUrl: String? = null,
) {
    /**
     * A blank avatarUrl such as "" becomes null.
     */
    val displayAvatar: String? get() = avatarUrl?.takeIf { it.isNotBlank() }
}
