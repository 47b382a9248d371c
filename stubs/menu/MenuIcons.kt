// Stand-in for the backing field of material-icons' Icons.Filled.MoreVert (built by its caller).
package menu

object MenuIcons {
    @JvmField var moreVert: vector.ComposableTitle? = null
}
