// Stand-in for androidx.compose.ui.draw.clip (nothing is drawn).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

/**
 * The shape is ignored in this stub, unlike Compose, which clips the node's drawing to it.
 */
fun Modifier.clip(shape: Any): Modifier = then(androidx.compose.foundation.layout.LayoutModifier("clip"))
