/*
 * Draws one row of a selection list in one of two layouts chosen by kind. Kind 0 expects a
 * RegionEntry and shows its flag, label and code, colouring and bolding the label and adding a
 * check icon when selected. Any other kind casts the line to String and shows it as compact text
 * whose weight alone marks selection. The row handles no clicks, so callers wrap it in a clickable
 * container, as the region picker does.
 */
package app.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class SelectableRow(
    private val kind: Int,
    private val line: Any,
    private val selected: Boolean,
) {
    @Composable
    operator fun invoke() {
        // If kind does not match the line's real type, a ClassCastException is thrown during
        // composition, e.g. kind 0 with a String line.
        when (kind) {
            0 -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                ) {
                    val item = line as RegionEntry
                    Text(
                        text = item.flag,
                        fontSize = 22.sp,
                    )
                    Spacer(Modifier.width(12.dp))
                    // weight(1f) gives the text column all the width left after the flag and
                    // spacer, which pushes the check icon to the trailing edge.
                    Column(modifier = Modifier.weight(1f)) {
                        val itemStyle = MaterialTheme.typography.bodyMedium
                        // Selection changes both the weight and the colour of the label, while the
                        // code line below keeps the same style either way.
                        val font = if (selected) FontWeight.Bold else FontWeight.Normal
                        val color = if (selected) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.onSurface
                        }
                        Text(
                            text = item.label,
                            color = color,
                            fontWeight = font,
                            style = itemStyle,
                        )
                        val subtitleStyle = MaterialTheme.typography.bodySmall
                        Text(
                            text = item.code,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = subtitleStyle,
                        )
                    }
                    // Only the selected row draws the icon, so unselected rows let their text
                    // column run to the row's end.
                    if (selected) {
                        Icon(
                            Icons.Default.Check,
                            contentDescription = "Selected",
                            modifier = Modifier.size(18.dp),
                            tint = MaterialTheme.colorScheme.primary,
                        )
                    }
                }
            }
            else -> {
                // In this layout selection changes only the weight, from Medium to SemiBold, with
                // no colour change or icon.
                val itemFont = if (selected) FontWeight.SemiBold else FontWeight.Medium
                Text(
                    text = line as String,
                    fontSize = 13.sp,
                    fontWeight = itemFont,
                )
            }
        }
    }
}
