/*
 * Flips a channel's subscription on the view model's scope, choosing unsubscribe or subscribe from
 * the current isSubscribed flag and updating that flag only after the repository call returns.
 */
package app.channel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun SubscriptionToggleJob(viewModel: ChannelViewModel, channelId: String, channelTitle: String, channelAvatarUrl: String) {
    viewModel.viewModelScope.launch {
        try {
            if (viewModel._state.value.isSubscribed) {
                viewModel.subscriptionRepository.unsubscribe(channelId)
                viewModel._state.value = viewModel._state.value.copy(isSubscribed = false)
            } else {
                viewModel.subscriptionRepository.subscribe(
                    channelId = channelId,
                    channelName = channelTitle,
                    channelAvatar = channelAvatarUrl
                )
                // Set only after subscribe returns, so if it throws, this line is skipped and the
                // flag stays false.
                viewModel._state.value = viewModel._state.value.copy(isSubscribed = true)
            }
        } catch (e: Exception) {
            // Failures leave the state unchanged
        }
    }
}
