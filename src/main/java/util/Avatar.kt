/*
 * Draws the filled account icon at the given square size, clipped to a circle, with
 * contentDescription passed through for accessibility.
 */
package util

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp

/** A round picture of a person; the picture at [url] is not loaded here, a person icon stands for it. */
fun Avatar(url: String?, contentDescription: String, size: Dp) {
    // size is applied before clip, so the circle is cut from the final square bounds.
    Icon(Icons.Filled.AccountCircle, contentDescription = contentDescription, modifier = Modifier.size(size).clip(CircleShape))
}
