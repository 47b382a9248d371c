// Stand-in for AndroidView's view holder (ViewFactoryHolder): it makes the view through the
// factory and stands in the element tree as one node that names the view's class.
package app.layout

import android.content.Context
import android.view.View
import androidx.compose.runtime.UiNode

class ViewLayoutNode(
    context: Context,
    updateBlockFactory: (Context) -> View,
    modifier: R.n_2,
    density: a0.j_2,
    compositeKeyHash: Int,
    ownerView: androidx.compose.ui.node.Owner,
) {
    val view: View = updateBlockFactory(context)
    val layoutNode = UiNode("AndroidView ${view.javaClass.simpleName}")
}
