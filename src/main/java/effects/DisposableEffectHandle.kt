/*
 * Undoes the watch screen's fullscreen when that screen's DisposableEffect is disposed. It clears
 * the fullscreen flag and drops any forced orientation.
 */
package effects

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult
import app.watch.WatchViewModel

/** Leaving the watch screen (kind 9) ends fullscreen and hands the orientation back. */
class DisposableEffectHandle(private val viewModel: WatchViewModel, private val activity: Activity?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        // The flag is cleared even when activity is null; in that case only the orientation step
        // is skipped.
        viewModel.fullscreenController.state.value = false
        // -1 is SCREEN_ORIENTATION_UNSPECIFIED
        activity?.requestedOrientation = -1
    }
}
