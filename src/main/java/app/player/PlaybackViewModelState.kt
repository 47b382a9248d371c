package app.player

/** The ids of the videos already played. */
data class PlaybackViewModelState(val seen: Set<String> = emptySet())
