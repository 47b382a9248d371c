/*
 * Returns the subscription repository's answer for this channel and passes any exception up to the
 * caller.
 */
package app.channel

internal suspend fun SubscriptionCheckJob(viewModel: ChannelViewModel, channelId: String): Boolean {
    return viewModel.subscriptionRepository.isSubscribed(channelId)
}
