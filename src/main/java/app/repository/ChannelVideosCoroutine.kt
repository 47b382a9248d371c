/*
 * Fetches a subscription's channel videos through the repository api, passing its channel id and
 * 10.
 */
package app.repository

import com.pelnovik.android.data.model.Subscription

class ChannelVideosCoroutine(private val repository: SubscriptionRepo, private val subscription: Subscription) {
    suspend operator fun invoke() = repository.api.getChannelVideos(subscription.channelId, 10)
}
