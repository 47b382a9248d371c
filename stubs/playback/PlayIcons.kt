// Stand-in for a material-icons getter under an invented name: Icons.Filled.PlayArrow.
package playback

object PlayIcons {
    @JvmStatic fun play(): vector.ComposableTitle = androidx.compose.material.icons.icon("Filled.PlayArrow")
}
