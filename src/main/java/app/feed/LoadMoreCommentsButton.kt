/*
 * Renders the "Load more comments" label inside a row, and also exposes it as a three-argument
 * function object that is reached through one shared instance.
 */
package app.feed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun RowScope.LoadMoreCommentsButton() {
    Text(
        text = "Load more comments",
        color = Color(0xFF3EA6FF),
        style = MaterialTheme.typography.bodySmall
    )
}

/** LoadMoreCommentsButton as a content lambda, the one instance that ComposableSingletons wraps. */
class LoadMoreCommentsButton private constructor() : (Any?, Any?, Any?) -> Unit {
    /**
     * Only the first argument is used, and it must be a RowScope or the cast throws.
     */
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?) = (rowScope as RowScope).LoadMoreCommentsButton()

    companion object {
        // The private constructor makes this field the only way to get an instance.
        @JvmField val instance = LoadMoreCommentsButton()
    }
}
