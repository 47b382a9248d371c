/*
 * Serializable description of an app update; when decoded, an absent releaseNotes becomes empty
 * and an absent hasUpdate becomes true.
 */
package com.pelnovik.android.data.update

import kotlinx.serialization.Serializable

@Serializable
data class UpdateInfo(
    val latestVersion: String,
    @JvmField val downloadUrl: String,
    val releaseNotes: String = "",
    val hasUpdate: Boolean = true,
)
