package app.watch

import androidx.media3.common.Player

/** The player listener the watch screen adds and removes again. */
interface ExoPlayerStateListener : Player.Listener
