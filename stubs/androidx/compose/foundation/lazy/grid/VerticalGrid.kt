// Stand-in for androidx.compose.foundation.lazy.grid.LazyVerticalGrid and GridCells: the grid runs
// every item at once (see LazyGridScope); the cell sizing is kept but lays nothing out.
package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.UiNode
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

sealed class GridCells {
    class Adaptive(val minSize: Dp) : GridCells()
    class Fixed(val count: Int) : GridCells()
}

fun LazyVerticalGrid(columns: GridCells, modifier: Modifier = Modifier, content: LazyGridScope.() -> Unit) {
    // columns is ignored here, while Compose uses it to size the cells.
    emitNode(UiNode("LazyVerticalGrid"), modifier, content, LazyGridScope)
}
