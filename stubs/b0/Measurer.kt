// Stand-in for a Compose UI measurer under its R8 name, built from D0.w_2 by LayoutStyles: d runs the
// given block on the item, then the line callback.
package b0

class u_2(val owner: D0.w_2) {
    fun d(item: ui.layout.node.l0_2, block: (Any?) -> Any?, onLine: () -> Any?) {
        block(item)
        onLine()
    }
}
