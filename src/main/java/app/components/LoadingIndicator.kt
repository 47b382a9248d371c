/*
 * A progress spinner with an optional caption, centred in its box.
 */
package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A spinner with an optional message, centred on the whole screen when fullScreen. */
fun LoadingIndicator(modifier: Modifier = Modifier, size: Dp = 40.dp, strokeWidth: Dp = 4.dp, message: String? = null, fullScreen: Boolean = false) {
    // fullScreen adds fillMaxSize after the caller's modifier, so the box fills the available
    // space and centres the column; otherwise the box wraps its content.
    Box(if (fullScreen) modifier.fillMaxSize() else modifier, contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator(Modifier.size(size), strokeWidth = strokeWidth)
            // A null message draws no text, whereas an empty string still adds an empty Text.
            if (message != null) Text(message)
        }
    }
}
