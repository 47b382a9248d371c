/*
 * Supplies the Compose row content for two YouTube search buttons, each holding a single text
 * label.
 */
package search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val SearchOnYouTubeInsteadButtonContent: @Composable RowScope.() -> Unit = {
    Text("Search on YouTube instead")
}

val SearchOnYouTubeButtonContent: @Composable RowScope.() -> Unit = {
    Text("Search on YouTube")
}
