// Stand-in name for androidx.compose.ui.semantics.Role.
package semantics

class ElementRole(val value: Int)
