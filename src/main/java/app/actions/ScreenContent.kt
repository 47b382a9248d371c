/*
 * Draws one of five small UI pieces, chosen by mode. value and payload are untyped and cast per
 * mode, so a wrong type throws ClassCastException. Mode 0 shows a bold title over a smaller text.
 * Mode 1 shows a clear button. Mode 2 shows a Delete button. Mode 3 shows a centred icon. Any
 * other mode shows a format label.
 */
package app.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelnovik.android.data.local.DownloadedVideoEntity
import com.pelnovik.android.data.model.PlaybackFormat

@Composable
fun ScreenContent(mode: Int, value: Any, payload: Any) {
    when (mode) {
        0 -> Column(Modifier.padding(12.dp)) {
            Text(
                value as String,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                color = MaterialTheme.colorScheme.primary,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                payload as String,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.sp, lineHeight = 16.sp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // The button only appears when the text is non-empty. In this mode, payload must be the
        // change callback.
        1 -> if ((value as String).length > 0) {
            @Suppress("UNCHECKED_CAST")
            val onValueChange = payload as (String) -> Unit
            // A click passes an empty string to the callback.
            IconButton(onClick = { onValueChange("") }) { Icon(Icons.Default.Clear, contentDescription = null) }
        }
        2 -> {
            val e = payload as DownloadedVideoEntity
            // On click, value is handed on untyped with the entity to ActionTask using mode 4, and
            // that task is invoked at once.
            TextButton(onClick = { ActionTask(value, e, 4)() }) { Text("Delete") }
        }
        3 -> Box(contentAlignment = Alignment.Center) {
            // payload supplies the vector, and value is used as the icon's content description.
            Icon(
                payload as ImageVector,
                value as String,
                Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
        else -> {
            val f = payload as PlaybackFormat
            // The label is bold only when value equals formatId, for example both "22". A value of
            // another type never matches.
            Text(f.qualityLabel, fontWeight = if (f.formatId == value) FontWeight.Bold else FontWeight.Normal)
        }
    }
}
