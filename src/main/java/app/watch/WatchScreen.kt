/*
 * Hosts a media3 PlayerView inside a full-size Box, bound to the given ExoPlayer.
 */
package app.watch

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * The shared player alone, filling its space (picture-in-picture) for the video [videoId] titled
 * [title]; [isPip] hides the controls.
 */
fun WatchScreen(videoId: String, title: String?, player: ExoPlayer, isPip: Boolean, modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize()) {
        // factory builds the view once; update reruns on recomposition, so a new player or a new
        // isPip value is applied to the same view.
        AndroidView(factory = { PlayerView(it) }, modifier = Modifier.fillMaxSize(), update = {
            it.player = player
            it.useController = !isPip
        })
    }
}
