// Stand-ins for androidx.compose.ui.node types under the names the layout-node library files in the
// tree use: DelegatableNode (l_2), the shared style constants of LayoutStyles (e_2), the item its
// measurer takes (l0_2), an intrinsic measure scope (S_2) and the state that
// NodeListener.onChange receives (DownloadsLoader, a node type under an invented name).
package ui.layout.node

interface l_2

class e_2 private constructor() {
    companion object {
        @JvmField val o = e_2()
        @JvmField val p = e_2()
        @JvmField val q = e_2()
        @JvmField val k = e_2()
        @JvmField val l = e_2()
        @JvmField val m = e_2()
        @JvmField val n = e_2()
    }
}

interface l0_2

interface S_2

interface DownloadsLoader
