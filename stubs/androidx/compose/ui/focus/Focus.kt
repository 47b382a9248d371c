// Stand-ins for androidx.compose.ui.focus: FocusManager (the same type as i0.g), its composition
// local, and Modifier.focusRequester (a_2.a) kept in the chain.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

typealias FocusManager = i0.g

typealias FocusRequester = i0.n_2

object a_2 {
    /**
     * The requester is ignored here, unlike Compose's focusRequester, which attaches it so its
     * requestFocus can reach this node.
     */
    @JvmStatic fun a(modifier: Modifier, requester: i0.n_2): Modifier =
        modifier.then(androidx.compose.foundation.layout.LayoutModifier("focusRequester"))
}
