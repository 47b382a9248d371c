/*
 * Shows either the full-screen watch screen or the main screen. The watch screen appears only
 * while picture-in-picture is on and a video id is set. A nonzero screenIndex wraps the same
 * choice in a Surface by calling itself once with index 0.
 */
package app.startup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.watch.WatchScreen
import com.pelnovik.android.MainActivity

class MainScreenContent(
    private val videoIdState: MutableState<String?>,
    private val mainActivity: MainActivity,
    private val titleState: MutableState<String?>,
    private val pipModeState: MutableState<Boolean>,
    private val screenIndex: Int
) {
    @Composable
    fun Content() {
        if (screenIndex == 0) {
            // The watch screen needs both picture-in-picture mode and a video id. Otherwise the main
            // screen is shown.
            if (pipModeState.value && videoIdState.value != null) {
                // When the video id or title changes, the effect cancels its running block and
                // starts a new one.
                LaunchedEffect(videoIdState.value, titleState.value) {
                    PlaybackStarter(mainActivity, videoIdState, titleState).run()
                }
                // The !! holds because the branch has just checked that the id is not null.
                WatchScreen(videoIdState.value!!, titleState.value, mainActivity.playbackManager.getPlayer(), true, modifier = Modifier.fillMaxSize())
            } else {
                MainScreen.Content(0)
            }
        } else {
            // Passing 0 means the nested call takes the first branch, so the recursion stops after
            // one level.
            Surface(Modifier.fillMaxSize()) { MainScreenContent(videoIdState, mainActivity, titleState, pipModeState, 0).Content() }
        }
    }
}
