// Stand-ins for androidx.core's WindowInsetsControllerCompat implementations under their R8 names
// (one per SDK range; the window's own insets controller does the work): z0 hides the system bars,
// N0 lets a swipe show them for a while, O0 shows them.
package m1

import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController

/**
 * All ranges call the API 30 insets controller; androidx.core's older ranges set system UI flags
 * instead.
 */
open class V_2(private val window: Window, private val keyboard: B.y_2, private val mode: Int) : F3.a_2() {
    override fun z0() {
        window.insetsController?.hide(WindowInsets.Type.systemBars())
    }

    override fun N0() {
        window.insetsController?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    override fun O0() {
        window.insetsController?.show(WindowInsets.Type.systemBars())
    }
}

class W_2(window: Window, keyboard: B.y_2, mode: Int) : V_2(window, keyboard, mode)

class X_2(window: Window, keyboard: B.y_2, mode: Int) : V_2(window, keyboard, mode)

class Y_2(window: Window, keyboard: B.y_2, mode: Int) : V_2(window, keyboard, mode)
