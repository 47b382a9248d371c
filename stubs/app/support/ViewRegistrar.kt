// Stand-in for Compose's IntrinsicsPolicy under the name RootLayoutNode calls: the layout node (d)
// whose measure policy (i()) answers the intrinsic measurements.
package app.support

class ViewRegistrar(@JvmField val d: Any?) {
    fun i(): A0.H_2 = (d as ui.layout.node.G_2).s
}
