/*
 * Holds one reusable placeholder item body: a full-width empty box, 180 dp tall, that stands in
 * for a card while content loads.
 */
package W2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Item content of the placeholder grid shown while the first page loads: an empty card. */
object j_2 {
    @JvmField
    val a = Z.a_2(-1481412730, { _: Any?, _: Any?, _: Any?, _: Any? -> Box(Modifier.fillMaxWidth().height(180.dp)) }, false)
}
