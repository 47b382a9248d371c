/*
 * Flips the channel subscription. It reads isSubscribed from the shared UI state, calls
 * unsubscribe or subscribe on the repository, and only after that call returns writes the opposite
 * flag. A call that throws therefore leaves the flag as it was.
 */
package app.watch

import com.pelnovik.android.data.model.VideoData

/**
 * Subscribe/unsubscribe toggle for the info panel.
 */
internal class SubscriptionToggler(
    private val viewModel: WatchViewModel,
    private val video: VideoData
) {

    suspend fun run() {
        val state = viewModel.uiStateFlow
        try {
            if (state.value.isSubscribed) {
                viewModel.subscriptionRepository.unsubscribe(video.displayChannelId)
                state.value = state.value.copy(isSubscribed = false)
            } else {
                viewModel.subscriptionRepository.subscribe(
                    video.displayChannelId,
                    video.displayChannelTitle,
                    ""
                )
                state.value = state.value.copy(isSubscribed = true)
            }
        } catch (e: Exception) {
            // A failed toggle leaves the state unchanged.
        }
    }
}
