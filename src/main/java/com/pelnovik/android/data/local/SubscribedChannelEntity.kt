/*
 * Stores one row per subscribed channel in Room's subscribed_channels table, keyed by channelId;
 * subscribedAt defaults to the creation time in epoch milliseconds.
 */
package com.pelnovik.android.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "subscribed_channels")
data class SubscribedChannelEntity(
    @PrimaryKey
    val channelId: String,
    val channelName: String,
    val channelAvatar: String = "", // Logo / Avatar URL (optional)
    val subscribedAt: Long = System.currentTimeMillis()
)
