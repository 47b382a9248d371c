/*
 * Server playback answer with its stream formats, plus the stream type the player uses after
 * extraction. All serializable fields have defaults, so missing keys decode.
 */
package com.pelnovik.android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PlaybackInfo(
    val title: String = "",
    val videoFormats: List<PlaybackFormat> = emptyList(),
    val audioFormat: PlaybackFormat? = null,
)

/**
 * One stream file; hasAudio is true when the video file carries its own sound.
 */
@Serializable
data class PlaybackFormat(
    val formatId: String = "",
    val height: Int = 0,
    val vcodec: String = "",
    val acodec: String = "",
    val ext: String = "",
    val url: String = "",
    val hasAudio: Boolean = false,
) {
    /**
     * Height 720 gives "720p"; with height 0 the formatId stands in.
     */
    val qualityLabel: String get() = if (height > 0) "${height}p" else formatId
}

/**
 * A stream found on the device or by the server; audioUrl is set when the video has no sound.
 */
data class ExtractedStream(
    val videoUrl: String,
    val audioUrl: String? = null,
    val height: Int = 0,
    val requiresAudioMerge: Boolean = false,
)
