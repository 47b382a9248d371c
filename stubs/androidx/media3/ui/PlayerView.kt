// Stand-in for androidx.media3.ui.PlayerView and AspectRatioFrameLayout: a view that holds the
// player it shows and its controller settings; it draws nothing, and a test taps its full-screen
// button through the listener.
package androidx.media3.ui

import android.content.Context
import android.widget.FrameLayout
import androidx.media3.common.Player

open class AspectRatioFrameLayout(context: Context) : FrameLayout(context) {
    companion object {
        const val RESIZE_MODE_FIT = 0
        const val RESIZE_MODE_ZOOM = 4
    }
}

class PlayerView(context: Context) : FrameLayout(context) {
    /**
     * Only stored: nothing is drawn and no listener is added, unlike Media3, which shows the
     * player's video and controls.
     */
    var player: Player? = null
    var useController: Boolean = true
    var resizeMode: Int = AspectRatioFrameLayout.RESIZE_MODE_FIT
    var showNextButton = true
        private set
    var showPreviousButton = true
        private set
    var fullscreenButtonClickListener: FullscreenButtonClickListener? = null
        private set

    fun setShowNextButton(show: Boolean) { showNextButton = show }
    fun setShowPreviousButton(show: Boolean) { showPreviousButton = show }
    fun setFullscreenButtonClickListener(listener: FullscreenButtonClickListener?) { fullscreenButtonClickListener = listener }

    /** Called when the controller's full-screen button is tapped. */
    fun interface FullscreenButtonClickListener {
        fun onFullscreenButtonClick(isFullScreen: Boolean)
    }
}
