/*
 * Quality names sent as strings, and player tiers each capped at a height, with resolve choosing a
 * format for a tier.
 */
package com.pelnovik.android.data.model

enum class Quality(val value: String) {
    LOW("low"),
    RECOMMENDED("recommended"),
    BEST("best");

    companion object {
        /** The constants, under the name the enum's lazy entries read them by. */
        @JvmStatic fun a(): Array<Quality> = values()
    }
}

/**
 * The quality choices of the player, each capped at a height.
 */
enum class QualityTier(val label: String, val maxHeight: Int) {
    LOW("Low", 360),
    MID("Medium", 720),
    /**
     * No cap: every height fits.
     */
    HIGH("High", Int.MAX_VALUE),
}

object QualityTiers {
    val DEFAULT = QualityTier.MID

    /**
     * The tallest format under the tier's cap (else the shortest one), with the separate audio
     * URL when that format has no sound of its own.
     */
    fun resolve(tier: QualityTier, info: PlaybackInfo): Pair<PlaybackFormat, String?>? {
        val formats = info.videoFormats.filter { it.url.isNotEmpty() }
        // With formats at 360, 720 and 1080, MID picks 720. LOW over formats at 480 and 720 finds
        // none under 360 and falls back to 480. No usable format gives null.
        val format = formats.filter { it.height <= tier.maxHeight }.maxByOrNull { it.height }
            ?: formats.minByOrNull { it.height }
            ?: return null
        return format to if (format.hasAudio) null else info.audioFormat?.url
    }
}
