// Stand-in for a material-icons getter under an invented name: Icons.Filled.Share.
package share

object ShareIcons {
    @JvmStatic fun share(): vector.ComposableTitle = androidx.compose.material.icons.icon("Filled.Share")
}
