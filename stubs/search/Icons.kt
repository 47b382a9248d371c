// Stand-in for a material-icons getter under an invented name: Icons.Filled.Search.
package search

object Icons {
    @JvmStatic fun searchIcon(): vector.ComposableTitle = androidx.compose.material.icons.icon("Filled.Search")
}
