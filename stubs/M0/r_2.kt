// Stand-in for androidx.core's API-28 window helper under its R8 name: v lets the window lay out
// into the display cutout on the short edges.
package M0

import android.view.WindowManager

object r_2 {
    @JvmStatic fun v(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
