// Stand-in for a material-icons getter under an invented name: Icons.Filled.Clear.
package clear

object ClearContent {
    @JvmStatic fun clearIcon(): vector.ComposableTitle = androidx.compose.material.icons.icon("Filled.Clear")
}
