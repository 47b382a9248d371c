// Stand-in for a material-icons getter under an invented name: Icons.Filled.Close.
package overlay

object Icons {
    @JvmStatic fun closeIcon(): vector.ComposableTitle = androidx.compose.material.icons.icon("Filled.Close")
}
