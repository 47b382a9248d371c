/*
 * Asks the repository api whether the given channel id is subscribed.
 */
package app.repository

class IsSubscribedCoroutine(private val repository: SubscriptionRepo, private val channelId: String) {
    suspend operator fun invoke() = repository.api.isSubscribed(channelId)
}
