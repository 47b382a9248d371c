// Stand-in for androidx.activity.EdgeToEdge: the scrims, the bar style (SystemBarStyle.auto), its
// dark-mode detector and the per-SDK implementations that colour the system bars.
package activity

import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.view.Window

object BarDefaults {
    @JvmField val lightScrim: Int = android.graphics.Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
    @JvmField val darkScrim: Int = android.graphics.Color.argb(0x80, 0x1b, 0x1b, 0x1b)
    @JvmField var impl: BarImplBase? = null
}

object BarStyles {
    @JvmField val detector: (Resources) -> Boolean = {
        (it.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}

class BarStyle(val lightScrim: Int, val darkScrim: Int, val detector: (Resources) -> Boolean) {
    fun scrim(dark: Boolean) = if (dark) darkScrim else lightScrim
}

open class BarImplBase {
    @Suppress("DEPRECATION")
    open fun applyStyles(statusBarStyle: BarStyle, navigationBarStyle: BarStyle, window: Window, view: View, statusBarDark: Boolean, navigationBarDark: Boolean) {
        window.statusBarColor = statusBarStyle.scrim(statusBarDark)
        window.navigationBarColor = navigationBarStyle.scrim(navigationBarDark)
    }

    open fun applyLayout(window: Window) {}
}

/**
 * None overrides anything, so every SDK only sets scrim colours; androidx.activity also lays
 * content behind the bars and sets bar icon appearance.
 */
open class BarImpl23 : BarImplBase()
open class BarImpl26 : BarImpl23()
open class BarImpl28 : BarImpl26()
open class BarImpl29 : BarImpl28()
open class BarImpl30 : BarImpl29()
