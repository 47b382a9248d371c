/*
 * A zero-argument function object that builds a ViewLayoutNode from its constructor values and
 * returns that node's layoutNode. ownerView is cast to Owner only when invoked, so a non-Owner
 * view fails with ClassCastException then.
 */
package app.layout

import R.n_2
import a0.j_2
import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner

class LayoutNodeCreator(
    private val context: Context,
    private val updateBlockFactory: (Context) -> View,
    private val modifier: n_2,
    private val density: j_2,
    private val compositeKeyHash: Int,
    private val ownerView: View
) : () -> Any {
    override fun invoke(): Any {
        return ViewLayoutNode(
            context = context,
            updateBlockFactory = updateBlockFactory,
            modifier = modifier,
            density = density,
            compositeKeyHash = compositeKeyHash,
            ownerView = ownerView as Owner
        ).layoutNode
    }
}
