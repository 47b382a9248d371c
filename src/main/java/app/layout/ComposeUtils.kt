/*
 * Adapts the app's loading indicator to take its size as a plain Int, which is converted to dp
 * before delegating; a call without a size gets 40.
 */
package app.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposeUtils {
    /** A spinner of [size] dp with the message under it (the app's loading indicator). */
    @Composable
    fun LoadingIndicator(modifier: Modifier = Modifier, size: Int = 40, message: String) =
        app.components.LoadingIndicator(modifier, size.dp, message = message)
}
