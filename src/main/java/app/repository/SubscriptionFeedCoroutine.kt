/*
 * Loads the subscription feed through the repository api with arguments 10 and 30.
 */
package app.repository

class SubscriptionFeedCoroutine(private val repository: SubscriptionRepo) {
    suspend operator fun invoke() = repository.api.getSubscriptionFeed(10, 30)
}
