// Stand-in for a material-icons getter under an invented name: Icons.Filled.Cancel.
package icons

object Icons {
    @JvmStatic fun cancel(): vector.ComposableTitle = androidx.compose.material.icons.icon("Filled.Cancel")
}
