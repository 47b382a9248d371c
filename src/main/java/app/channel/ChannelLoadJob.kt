package app.channel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

fun ChannelLoadJob(viewModel: ChannelViewModel, channelId: String) {
    viewModel.viewModelScope.launch {
        try {
            viewModel._state.value = viewModel._state.value.copy(isLoading = true)
            // All three lookups run at once, so the load waits only for the slowest one, whatever
            // order they are awaited in. A failing lookup ends this scope alone and reaches the catch.
            var (channelInfo, videos, isSubscribed) = coroutineScope {
                val channelDeferred = async { ChannelInfoJob(viewModel, channelId) }
                val videosDeferred = async { ChannelVideosJob(viewModel, channelId) }
                val isSubscribedDeferred = async { SubscriptionCheckJob(viewModel, channelId) }
                Triple(channelDeferred.await(), videosDeferred.await(), isSubscribedDeferred.await())
            }

            // Get avatar URL if not already present
            if (channelInfo != null && channelInfo.avatarUrl.isNullOrBlank()) {
                // The avatar fetch waits for channel info because it runs only when that info has
                // no avatar. A blank result keeps the info as it was.
                val avatarUrl = viewModel.channelRepository.getChannelAvatar(channelId)
                if (!avatarUrl.isNullOrBlank()) {
                    channelInfo = channelInfo.copy(avatarUrl = avatarUrl)
                }
            }

            // This replaces the whole state, so an error left by an earlier load is cleared.
            viewModel._state.value = ChannelState(
                channelInfo = channelInfo,
                videos = videos,
                isSubscribed = isSubscribed,
                isLoading = false
            )
        } catch (e: Exception) {
            // Earlier channel data and videos stay in place.
            viewModel._state.value = viewModel._state.value.copy(
                isLoading = false,
                error = e.message ?: "Failed to load channel"
            )
        }
    }
}
