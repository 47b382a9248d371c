// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration under its R8 name: f is whether
// the node clears the semantics of its descendants.
package J0

class i_2 {
    @JvmField var f: Boolean = false
}
