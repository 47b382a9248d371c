// Stand-in for androidx.compose.ui.viewinterop.AndroidView: the view is made once per place in the
// composition and updated on every pass; its element in the tree names the view's class.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.UiNode
import androidx.compose.runtime.emitNode
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    update(view)
    emitNode(AndroidViewNode(view), modifier)
}

/** The tree's element for an [AndroidView], holding the view it shows. */
class AndroidViewNode(val view: View) : UiNode("AndroidView ${view.javaClass.simpleName}")
