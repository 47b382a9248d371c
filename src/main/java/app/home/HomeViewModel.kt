/*
 * Holds the home feed's state and pages through the video repository four videos at a time.
 * refresh reloads page 1 in the region read from settings and then loads suggestions. loadMore
 * appends the next page in the stored region and drops ids already shown.
 */
package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.SettingsStore
import app.repository.VideoRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    internal val videoRepository: VideoRepository,
    private val settingsStore: SettingsStore,
    internal val localDataSource: HomeLocalDataSource,
) : ViewModel() {

    internal val _uiState = MutableStateFlow(HomeUiState(emptyList(), emptyList(), true, false, null, "All", false, "GLOBAL"))
    val uiState = _uiState.asStateFlow()

    private var page = 1

    init {
        refresh()
        viewModelScope.launch { reloadSuggestionsOnLocalChanges() }
    }

    /** Loads the first page again; an empty answer counts as a failed load. */
    fun refresh() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            // first() reads the current setting once, so a later region change does not trigger a
            // refetch on its own.
            val region = settingsStore.regionFlow.first()
            val videos = videoRepository.fetchVideoList(1, PAGE_SIZE, region)
            page = 1
            _uiState.value = _uiState.value.copy(
                videos = videos,
                isLoading = false,
                error = if (videos.isEmpty()) "Could not load videos" else null,
                hasMore = videos.size >= PAGE_SIZE,
                currentRegion = region
            )
            if (videos.isNotEmpty()) loadSmartSuggestions()
        }
    }

    fun loadMore() {
        val state = _uiState.value
        // isLoadingMore is set before the launch, so a call made while a load is running returns
        // here.
        if (state.isLoadingMore || !state.hasMore) return
        _uiState.value = state.copy(isLoadingMore = true)
        viewModelScope.launch {
            val next = videoRepository.fetchVideoList(page + 1, PAGE_SIZE, _uiState.value.currentRegion)
            val known = _uiState.value.videos.map { it.id }.toSet()
            val added = next.filter { it.id !in known }
            // page advances only when something new arrived, so a page made up entirely of
            // duplicates is requested again next time.
            if (added.isNotEmpty()) page++
            _uiState.value = _uiState.value.copy(
                videos = _uiState.value.videos + added,
                isLoadingMore = false,
                hasMore = added.size >= PAGE_SIZE
            )
        }
    }

    companion object {
        const val PAGE_SIZE = 4
    }
}
