// Stand-ins for Compose UI platform types under their R8 names: w_2, as LayoutStyles names it (what it
// is is not known; it only hands on to the measurer b0.u_2), and the Owner of the layout nodes (D_2).
package D0

interface w_2

/** The Owner of the layout nodes (the compose view): whether layout bounds are drawn. */
class D_2 : ui.layout.node.k0_2 {
    @JvmField var showLayoutBounds: Boolean = false

    fun getShowLayoutBounds(): Boolean = showLayoutBounds
}
