/*
 * Drives the search screen by storing each query edit in the UI state and searching only after 300
 * ms pass with no further edit. Each new request cancels the previous job, so at most one search
 * is live. The search itself reads the settings region, publishes loading, results or error
 * through uiState, and rethrows cancellation.
 */
package search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.repository.DownloadRepository
import app.repository.VideoRepository
import settings.SettingsDataStore

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val videoRepository: VideoRepository,
    private val settingsDataStore: SettingsDataStore,
    downloadRepository: DownloadRepository
) : ViewModel(), app.query.QueryHolder {

    /**
     * Starts with an empty query, no results, not loading, not yet searched and no error.
     */
    private val mutableUiState = MutableStateFlow(SearchUiState("", emptyList(), false, false, null))
    val uiState: StateFlow<SearchUiState> = mutableUiState.asStateFlow()

    /**
     * Mirrors the download list size, reading 0 until the first emission and keeping the upstream
     * collected for 5 s after the last subscriber leaves.
     */
    val downloadCount: StateFlow<Int> = downloadRepository.downloads
        .map { it.size }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    private var searchJob: Job? = null

    override fun onQueryChanged(query: String) {
        mutableUiState.value = mutableUiState.value.copy(query = query)
        
        // Debounced logic via coroutine cancel
        searchJob?.cancel()
        // A blank query clears results and hasSearched without starting any search.
        if (query.isBlank()) {
            mutableUiState.value = mutableUiState.value.copy(results = emptyList(), isLoading = false, hasSearched = false)
            return
        }
        
        // Typing "ab" and then "abc" within 300 ms cancels the first job during its delay, so only
        // "abc" is searched.
        searchJob = viewModelScope.launch {
            delay(300) // 300ms debounce
            runSearch(query)
        }
    }

    /**
     * Bypasses the debounce and defaults to the query already held in state.
     */
    fun searchImmediately(query: String = mutableUiState.value.query) {
        searchJob?.cancel()
        if (query.isBlank()) return
        
        searchJob = viewModelScope.launch {
            runSearch(query)
        }
    }

    private suspend fun runSearch(query: String) {
        if (query.isBlank()) return
        try {
            mutableUiState.value = mutableUiState.value.copy(isLoading = true, hasSearched = true, error = null)
            // Takes the current region once rather than collecting the flow.
            val region = settingsDataStore.regionFlow.first()
            val result = videoRepository.searchVideos(query = query, limit = 30, region = region)
            mutableUiState.value = mutableUiState.value.copy(results = result, isLoading = false, error = null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Falls back to a fixed message when the exception carries none.
            mutableUiState.value = mutableUiState.value.copy(isLoading = false, error = e.message ?: "Search failed")
        }
    }
}
