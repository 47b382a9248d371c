/*
 * Subscribes through the repository api with the channel id, name and optional thumbnail.
 */
package app.repository

class SubscribeCoroutine(private val repository: SubscriptionRepo, private val channelId: String, private val channelName: String, private val thumbnail: String?) {
    suspend operator fun invoke() = repository.api.subscribe(channelId, channelName, thumbnail)
}
