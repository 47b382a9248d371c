/*
 * Loads the next page of a channel's videos into the view model's state, with a guard so only one
 * load runs at a time.
 */
package app.channel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The channel videos call takes only a count, so the next page is the list asked for again with
 * 48 more; the page ends the list when it brings nothing new.
 */
fun ChannelMoreVideosJob(viewModel: ChannelViewModel, channelId: String) {
    val state = viewModel._state.value
    if (state.isLoadingMore || !state.hasMore) return
    // isLoadingMore is set before the launch, so a second call during the load returns at the
    // guard above.
    viewModel._state.value = state.copy(isLoadingMore = true)
    viewModel.viewModelScope.launch {
        val videos = viewModel.channelRepository.getChannelVideos(state.videos.size + 48, channelId)
        val current = viewModel._state.value
        // Example: with 48 videos the job asks for 96. If 96 or more come back, hasMore stays
        // true; if 70 come back, the 70 are shown and paging ends. A list shorter than the current
        // one keeps the old videos.
        viewModel._state.value = current.copy(
            videos = if (videos.size > current.videos.size) videos else current.videos,
            isLoadingMore = false,
            hasMore = videos.size >= state.videos.size + 48
        )
    }
}
