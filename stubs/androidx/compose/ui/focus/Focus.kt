// Stand-ins for androidx.compose.ui.focus: FocusManager (the same type as i0.g), its composition
// local, and Modifier.focusRequester (a_2.a) kept in the chain.
package androidx.compose.ui.focus

typealias FocusManager = i0.g

typealias FocusRequester = i0.n_2

object a_2 {
    @JvmStatic fun a(modifier: d0.q_2, requester: i0.n_2): ui.ModifierChain =
        modifier.then(androidx.compose.foundation.layout.LayoutModifier("focusRequester")) as ui.ModifierChain
}
