/*
 * Keeps fixed composable content lambdas as @JvmField values, so every use gets the same instance;
 * both lambda arguments are ignored.
 */
package ui.player

import androidx.compose.material3.Icon
import androidx.compose.material3.Text

/** The running download row's button labels and the video row's play icon. */
object PlayerLambdas {
    @JvmField val CANCEL_LABEL: (Any?, Any?) -> Unit = { _, _ -> Text("Cancel") }
    @JvmField val REMOVE_LABEL: (Any?, Any?) -> Unit = { _, _ -> Text("Remove") }
    /**
     * The image comes from playback.PlayIcons.play(), and "Play" is its content description.
     */
    @JvmField val PLAY_ICON: (Any?, Any?) -> Unit = { _, _ -> Icon(playback.PlayIcons.play(), "Play") }
}

/** The sort button's label. */
object SortLambdas {
    @JvmField val SORT: (Any?, Any?) -> Unit = { _, _ -> Text("Sort") }
}
