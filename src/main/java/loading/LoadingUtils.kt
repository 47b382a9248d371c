/*
 * Maps the indicator's raw arguments onto app.components.LoadingIndicator, turning size and stroke
 * width into dp and using a bare Modifier when none is given. For example, defaults 2 gives a 40
 * dp size with the given stroke, and defaults 6 gives 40 dp and 4 dp.
 */
package loading

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER")
object LoadingUtils {
    /** The app's loading indicator in its compiled shape: set bits of [defaults] leave size and stroke at their defaults. */
    @JvmStatic fun LoadingIndicator(modifier: Modifier?, size: Float, strokeWidth: Float, message: String?, fullScreen: Boolean, composer: Composer, changed: Int, defaults: Int) =
        app.components.LoadingIndicator(
            modifier ?: Modifier,
            if ((defaults and 2) != 0) 40.dp else Dp(size),
            if ((defaults and 4) != 0) 4.dp else Dp(strokeWidth),
            message,
            fullScreen,
        )
}
