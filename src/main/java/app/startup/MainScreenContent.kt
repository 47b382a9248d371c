package app.startup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.parser.PublishedParser
import app.watch.WatchScreen
import com.pelnovik.android.MainActivity

class MainScreenContent(
    private val videoIdState: MutableState<String?>,
    private val mainActivity: MainActivity,
    private val titleState: MutableState<String?>,
    private val visibleState: MutableState<Boolean>,
    private val screenIndex: Int
) {
    @Composable
    fun Content() {
        if (screenIndex == 0) {
            // The watch screen needs both visibility and a video id. Otherwise the placeholder is
            // shown.
            if (visibleState.value && videoIdState.value != null) {
                // Keyed on id and title, so this reruns when either changes. run() skips videos
                // that are already loaded.
                LaunchedEffect(videoIdState.value, titleState.value) {
                    PlaybackStarter(mainActivity, videoIdState, titleState).run()
                }
                val vid = videoIdState.value!!
                val title = titleState.value
                val pm = mainActivity.playbackManager
                val player = pm.getPlayer()
                WatchScreen(vid, title, player, true, modifier = Modifier.fillMaxSize())
            } else {
                PublishedParser.placeholder(0)
            }
        } else {
            // Any non-zero index renders the index-0 content inside a full-size Surface.
            Surface(Modifier.fillMaxSize()) { MainScreenContent(videoIdState, mainActivity, titleState, visibleState, 0).Content() }
        }
    }
}
