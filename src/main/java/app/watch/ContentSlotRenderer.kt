package app.watch

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Fixed content slots of the watch screen: the "Retry" button label, the loading
// spinner item, the empty comments text, the "Load more comments" button label and
// the related videos header. [scope] is the receiver of the enclosing slot.
internal class ContentSlotRenderer(private val kind: Int) {
    /**
     * [scope] is not read. Kinds 0–3 select a fixed slot, and any other kind renders the related
     * videos header.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // "Retry" button label
            0 -> {
                Text("Retry")
            }
            // Loading spinner item
            1 -> {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
                }
            }
            // Empty comments item
            2 -> {
                Text("No comments available", modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
            // "Load more comments" button label
            3 -> {
                // A fixed colour rather than a theme colour, so it does not change with the colour
                // scheme.
                Text("Load more comments", color = Color(0xFF3EA6FF), style = MaterialTheme.typography.bodySmall)
            }
            // Related videos header item
            else -> {
                val localTypography = MaterialTheme.typography
                // Starts from titleSmall and forces 15 sp bold, so only the theme's other text
                // attributes apply.
                Text("Related videos", modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp), style = localTypography.titleSmall.copy(fontSize = 15.sp, fontWeight = FontWeight.Bold))
            }
        }
    }

    companion object {
        /**
         * The shared instances hold only their kind, so the same object can be reused in every
         * composition.
         */
        internal val RETRY_BUTTON = ContentSlotRenderer(0)
        internal val LOADING_ITEM = ContentSlotRenderer(1)
        internal val NO_COMMENTS = ContentSlotRenderer(2)
        internal val LOAD_MORE_COMMENTS = ContentSlotRenderer(3)
        internal val RELATED_HEADER = ContentSlotRenderer(4)
    }
}
