package ui.player

import androidx.compose.material3.Icon
import androidx.compose.material3.Text

/** The running download row's button labels and the video row's play icon. */
object PlayerLambdas {
    @JvmField val DOWNLOAD_PRIMARY: (Any?, Any?) -> Unit = { _, _ -> Text("Cancel") }
    @JvmField val DOWNLOAD_SECONDARY: (Any?, Any?) -> Unit = { _, _ -> Text("Remove") }
    @JvmField val PLAYER: (Any?, Any?) -> Unit = { _, _ -> Icon(playback.PlayIcons.play(), "Play") }
}

/** The sort button's label. */
object SortLambdas {
    @JvmField val SORT: (Any?, Any?) -> Unit = { _, _ -> Text("Sort") }
}
