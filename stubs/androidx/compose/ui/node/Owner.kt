// Stand-in name for androidx.compose.ui.node.Owner (the view that owns a layout tree).
package androidx.compose.ui.node

interface Owner {
    /**
     * Always false in this stub, unlike Compose, where it follows the system's show-layout-bounds
     * debug setting.
     */
    fun getShowLayoutBounds(): Boolean = false
}
