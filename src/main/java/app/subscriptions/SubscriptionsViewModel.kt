/*
 * Holds the subscriptions screen state as a StateFlow and fills it once, when the view model is
 * created. Channels and the first feed page are loaded one after the other. The new-video ids are
 * then worked out against the stored last-seen time, and that time is replaced. Only then is the
 * loading flag cleared, in a single state update.
 */
package app.subscriptions

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.SetLastSubscriptionSeenAction
import app.core.SettingsStore
import app.core.dataStore
import app.repository.FetchStatus
import app.repository.SubscriptionRepo
import com.pelnovik.android.data.model.Subscription
import com.pelnovik.android.data.model.VideoData
import dagger.hilt.android.lifecycle.HiltViewModel
import dates.PublishedParser
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** How the last subscription load went; the settings actions reset it to FAILED. */
typealias SubLoadStatus = FetchStatus

/**
 * isLoading starts true, so the screen shows its indicator until init publishes the loaded state.
 */
data class SubscriptionsUiState(
    val subscriptions: List<Subscription> = emptyList(),
    val feed: List<VideoData> = emptyList(),
    val newIds: Set<String> = emptySet(),
    val isLoading: Boolean = true,
)

@HiltViewModel
class SubscriptionsViewModel @Inject constructor(
    private val subscriptionRepo: SubscriptionRepo,
    private val settingsStore: SettingsStore,
) : ViewModel() {
    private val _uiState = MutableStateFlow(SubscriptionsUiState())
    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            val channels = subscriptionRepo.loadSubscribedChannels()
            val feed = subscriptionRepo.loadFeedPage()
            // Videos published after the last visit are new; this visit becomes the last one.
            val now = System.currentTimeMillis()
            // Read before the edit below, so this comparison uses the earlier visit's stored value
            // rather than the current time.
            val lastSeen = settingsStore.lastSubscriptionSeenFlow.first()
            val newIds = feed.filter { now - PublishedParser.parse(it.published) * 1000 > lastSeen }.map { it.id }.toSet()
            settingsStore.context.dataStore.edit { SetLastSubscriptionSeenAction(now)(it) }
            _uiState.value = SubscriptionsUiState(channels, feed, newIds, false)
        }
    }
}
