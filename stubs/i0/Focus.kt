// Stand-ins for androidx.compose.ui.focus under R8 names: FocusManager (g) and FocusRequester
// (n_2). There is no input focus in the element tree, so both only remember their last request.
package i0

open class g {
    var focused = false
        internal set

    fun clearFocus() { focused = false }
}

class n_2 {
    var requested = false
        private set

    /** requestFocus. */
    fun b() { requested = true }
}
