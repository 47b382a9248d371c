/*
 * Builds the downloads screen state by combining the repository's downloaded-video flow with the
 * search, sort, menu and dialog flows. Only completed videos are kept, filtered by the query
 * against title or channel, and sorted by the chosen criteria. The result then gets the ascending
 * flag and the repository's download progress before being written to _uiState. That write keeps
 * currentVideo, videoToDelete and videoToRename from the previous state, so only direct writes to
 * _uiState change them. Public methods either update the input flows or call the repository and
 * then clear a message or error.
 */
package app.downloads

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.repository.DownloadRepository

import com.pelnovik.android.data.model.SortCriteria

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Manages downloaded videos with search and sort.
 */
@HiltViewModel
class DownloadsViewModel @Inject constructor(
    application: Application,
    val downloadRepository: DownloadRepository
) : ViewModel() {

    private val _searchQuery = MutableStateFlow("")
    private val _sortCriteria = MutableStateFlow(SortCriteria.DATE)
    private val _showSortMenu = MutableStateFlow(false)
    private val _showConfirmDialog = MutableStateFlow(false)
    private val _sortAscending = MutableStateFlow(false)

    /**
     * Holds default DownloadsUiState values until the combined flow first emits.
     */
    private val _uiState = MutableStateFlow(DownloadsUiState())
    val uiStateFlow: StateFlow<DownloadsUiState> = _uiState.asStateFlow()
    /**
     * Hands out the mutable flow itself, so callers can write the state, unlike through
     * uiStateFlow.
     */
    val uiState: MutableStateFlow<DownloadsUiState> get() = _uiState

    val appContext: Context = application.applicationContext

    init {
        // Collect and auto-sort downloaded videos
        viewModelScope.launch {
            // Nothing is emitted until each of the five flows has a value, and any later change
            // recomputes the whole state. totalCount and totalSize cover the unfiltered list:
            // three videos with one incomplete gives totalCount 3 while downloads holds at most
            // two.
            combine(
                downloadRepository.getDownloadedVideos(),
                _searchQuery,
                _sortCriteria,
                _showSortMenu,
                _showConfirmDialog
            ) { list, query, sort, menu, dialog ->
                DownloadsUiState(
                    downloads = list.filter { it.isCompleted }
                        .let { videos ->
                            videos.filter { video ->
                                query.isEmpty() || video.title.lowercase().contains(query.lowercase()) ||
                                video.channelTitle.lowercase().contains(query.lowercase())
                            }
                        }.let { videos ->
                            when (sort) {
                                // Date and size put the newest or largest first, while channel and
                                // title sort A to Z ignoring case.
                                SortCriteria.DATE -> videos.sortedByDescending { it.downloadedAt }
                                SortCriteria.SIZE -> videos.sortedByDescending { it.fileSize }
                                SortCriteria.CHANNEL -> videos.sortedBy { it.channelTitle.lowercase() }
                                SortCriteria.TITLE -> videos.sortedBy { it.title.lowercase() }
                            }
                        },
                    totalCount = list.size,
                    totalSize = list.sumOf { it.fileSize },
                    searchQuery = query,
                    sortCriteria = sort,
                    showSortMenu = menu,
                    showConfirmDialog = dialog,
                    isLoading = false
                )
            }.combine(_sortAscending) { state, ascending -> state.copy(sortAscending = ascending) }
            .combine(downloadRepository.downloadProgress, DownloadStateLambda(3, null, 0) as suspend (DownloadsUiState, Map<String, com.pelnovik.android.data.model.DownloadProgress>) -> DownloadsUiState)
                .collect { _uiState.value = it.copy(currentVideo = _uiState.value.currentVideo, videoToDelete = _uiState.value.videoToDelete, videoToRename = _uiState.value.videoToRename) }
        }
    }

    fun clearMessage() { _uiState.value = _uiState.value.copy(message = null) }
    fun clearError() { _uiState.value = _uiState.value.copy(error = null) }

    fun setSearchQuery(query: String) { _searchQuery.value = query }

    /** Picking the shown criteria again turns the order round. */
    fun setSortCriteria(criteria: SortCriteria) {
        // With DATE shown, picking DATE flips ascending from false to true. Picking SIZE switches
        // the criteria and leaves the ascending flag unchanged.
        if (_sortCriteria.value == criteria) _sortAscending.value = !_sortAscending.value else _sortCriteria.value = criteria
    }

    fun loadVideo(videoId: String?) {
        // A null id is passed on as an empty string.
        viewModelScope.launch(block = DownloadsLoader(this, videoId ?: "", null))
    }

    fun deleteVideoFile(videoId: String) {
        viewModelScope.launch {
            downloadRepository.deleteDownloadedFile(appContext, videoId)
            // The message is cleared only after the repository call returns.
            _uiState.value = _uiState.value.copy(message = null)
        }
    }

    fun renameVideo(videoId: String, newTitle: String) {
        viewModelScope.launch {
            downloadRepository.renameDownload(videoId, newTitle)
            // The error is cleared only after the rename call returns.
            _uiState.value = _uiState.value.copy(error = null)
        }
    }
}
