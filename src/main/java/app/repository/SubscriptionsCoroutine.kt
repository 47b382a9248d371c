/*
 * Loads the subscriptions list through the repository api.
 */
package app.repository

class SubscriptionsCoroutine(private val repository: SubscriptionRepo) {
    suspend operator fun invoke() = repository.api.getSubscriptions()
}
