/*
 * Draws one cell of a lazy list or grid by index. Kind 3 reads items as subscriptions and shows
 * the channel name, which opens that channel's route. Any other kind reads items as videos and
 * draws a VideoCard whose taps go to the watch or channel route. The item type must match the
 * kind, or the cast throws.
 */
package app.channel

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.VideoCard
import androidx.navigation.NavController
import com.pelnovik.android.data.model.Subscription
import com.pelnovik.android.data.model.VideoData

/** One cell of a channel, search or subscriptions list: kind 3 shows a subscribed channel, others a video. */
class ChannelItemsContent(val items: List<*>, val navController: NavController, val kind: Int) {
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (kind) {
            3 -> {
                val channel = items[index] as Subscription
                Text(channel.channelName, Modifier.clickable { navController.navigate("channel/${channel.channelId}") })
            }
            else -> VideoCard(
                items[index] as VideoData,
                { navController.navigate("watch/$it") },
                { navController.navigate("channel/$it") }
            )
        }
    }
}
