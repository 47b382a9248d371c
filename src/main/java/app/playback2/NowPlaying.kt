package app.playback2

/**
 * Display metadata of the currently playing track, published by
 * [PlaybackManager] so a screen can show the title block before the
 * player's own media metadata is available.
 */
data class NowPlaying(
    val videoId: String,
    val title: String,
    val channelTitle: String,
    val thumbnail: String,
)
