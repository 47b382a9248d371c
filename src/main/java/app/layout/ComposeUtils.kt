package app.layout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposeUtils {
    /** A spinner of [size] dp with the message under it. */
    @Composable
    fun LoadingIndicator(modifier: Modifier = Modifier, size: Int = 40, message: String) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator(Modifier.size(size.dp))
            Text(message)
        }
    }
}
