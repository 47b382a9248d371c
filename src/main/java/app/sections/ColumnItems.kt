/*
 * Keeps the drawer list's fixed rows as LazyItemScope lambdas, built once in this object and
 * handed directly to the list as item content.
 */
package app.sections

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The drawer list's fixed items: its title and the space under it. */
object ColumnItems {
    val libraryTitle: @Composable LazyItemScope.() -> Unit = { Text("Library") }
    val titleSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }
}
