/*
 * Keeps channel state in one flow that the top-level job functions assign directly, and holds the
 * repositories they call.
 */
package app.channel

import androidx.lifecycle.ViewModel
import app.repository.ChannelRepository
import app.repository.SubscriptionRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ChannelViewModel @Inject constructor(
    val channelRepository: ChannelRepository,
    val subscriptionRepository: SubscriptionRepo
) : ViewModel() {

    /**
     * Internal so those job functions can assign it; readers use uiState.
     */
    internal val _state = MutableStateFlow(ChannelState())
    val uiState = _state.asStateFlow()

}
