/*
 * Loads up to 200 history entries into a state flow on creation and keeps a set of selected video
 * ids beside it. Toggling changes only the set. Clearing runs in order: the repository is cleared,
 * the selection is dropped, and the list is reloaded.
 */
package library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.WatchHistoryRepository
import com.pelnovik.android.data.model.VideoData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * isLoading starts true, so screens can hold back their empty text until the first load has
 * finished.
 */
data class LibraryUiState(val videos: List<VideoData> = emptyList(), val isLoading: Boolean = true)

/** The watched videos, newest first, for the history list and the library grid. */
@HiltViewModel
class LibraryViewModel @Inject constructor(private val historyRepository: WatchHistoryRepository) : ViewModel() {
    private val _uiState = MutableStateFlow(LibraryUiState())
    val uiState = _uiState.asStateFlow()

    private val _selectedIds = MutableStateFlow(emptySet<String>())
    val selectedIds = _selectedIds.asStateFlow()

    init {
        load()
    }

    /**
     * isLoading turns false only when the repository's list has arrived, and the whole state is
     * replaced at once.
     */
    private fun load() {
        viewModelScope.launch { _uiState.value = LibraryUiState(historyRepository.getHistory(200), false) }
    }

    fun toggleSelection(video: VideoData) {
        // Selection works by id: toggling a video already in the set removes it. For example, {a}
        // toggled with a gives {}.
        _selectedIds.value = _selectedIds.value.let { if (video.id in it) it - video.id else it + video.id }
    }

    fun clearHistory() {
        viewModelScope.launch {
            // The clear finishes before the reload starts, because both run in the same coroutine.
            historyRepository.clearHistory()
            _selectedIds.value = emptySet()
            load()
        }
    }
}
