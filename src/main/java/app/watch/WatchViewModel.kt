package app.watch

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.FullscreenController
import app.core.SettingsStore
import app.playback.ExtractorHelper
import app.playback2.PlaybackManager
import app.repository.DownloadRepository
import app.repository.SubscriptionRepo
import app.repository.VideoRepository
import app.repository.WatchHistoryRepository
import app.util.Icons
import com.pelnovik.android.data.model.PlaybackFormat
import com.pelnovik.android.data.model.PlaybackInfo
import com.pelnovik.android.data.model.QualityTier
import com.pelnovik.android.data.model.QualityTiers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the watch screen.
 * Uses Hilt for dependency injection.
 */
@HiltViewModel
class WatchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val videoRepository: VideoRepository,
    private val historyRepository: WatchHistoryRepository,
    private val downloadRepository: DownloadRepository,
    private val subscriptionRepository: SubscriptionRepo,
    private val settingsDataStore: SettingsStore,
    val playbackManager: PlaybackManager,
    val fullscreenController: FullscreenController,
    private val extractorHelper: ExtractorHelper
) : ViewModel() {

    /**
     * A missing "videoId" argument becomes an empty id; init then skips loading, but an explicit
     * loadVideo() call would still run with it.
     */
    private val videoId: String = savedStateHandle["videoId"] ?: ""

    private val _uiState = MutableStateFlow(WatchUiState())
    val uiState: StateFlow<WatchUiState> = _uiState.asStateFlow()

    val downloadProgress = downloadRepository.downloadProgress

    private var job: Job? = null

    init {
        if (!videoId.isBlank()) {
            loadVideo()
        }
        // Observe playback state
        viewModelScope.launch {
            // Each emission replaces all quality labels; a null PlaybackInfo clears them to an
            // empty map.
            playbackManager.playbackInfo.collect { info ->
                // Update quality labels when playback info changes
                _uiState.update { it.copy(qualityLabels = buildQualityLabels(info)) }
            }
        }
    }

    /**
     * Maps every quality tier to its label, followed by the resolved format's
     * quality label when that format has a known height.
     */
    private fun buildQualityLabels(info: PlaybackInfo?): Map<QualityTier, String> {
        if (info == null) return emptyMap()
        // Every tier gets an entry. A resolved format with height > 0 yields "<tier label> •
        // <format qualityLabel>"; otherwise only the tier label is shown.
        return QualityTier.entries.associateWith { tier ->
            val format: PlaybackFormat? = QualityTiers.resolve(tier, info)?.first
            if (format != null && format.height > 0) {
                "${tier.label} \u2022 ${format.qualityLabel}"
            } else {
                tier.label
            }
        }
    }

    /**
     * Called by the player when playback fails mid-stream; shows the
     * strict server mode error.
     */
    fun reportPlaybackFailure() {
        Icons.log(
            this, "WatchViewModel",
            "player failed mid-playback for $videoId — surfacing error (strict server mode)"
        )
        // Replaces any earlier error and leaves isLoading as it is.
        _uiState.value = _uiState.value.copy(error = STRICT_SERVER_ERROR_MESSAGE)
    }

    fun loadVideo() {
        viewModelScope.launch {
            // Clears the previous error so a retry starts from a clean loading state.
            _uiState.update { it.copy(isLoading = true, error = null) }

            try {
                // Check if video is downloaded locally first
                val downloadedVideo = downloadRepository.getDownloadedVideo(videoId)
                // The local file is used only when the download is completed and has a non-empty
                // path; partial downloads fall through to the network fetch.
                if (downloadedVideo?.isCompleted == true && !downloadedVideo.filePath.isNullOrEmpty()) {
                    // Use local file
                    _uiState.update { it.copy(streamUrl = downloadedVideo.filePath, isLoading = false) }
                } else {
                    // Fetch failures get the strict server message plus at most 200 characters of
                    // the reason; return@launch skips recording history.
                    val details = try {
                        videoRepository.fetchVideo(videoId)
                    } catch (e: Exception) {
                        Icons.log(this, "WatchViewModel", "[StrictServer] Failed to load video $videoId: ${e.message}")
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                error = "${STRICT_SERVER_ERROR_MESSAGE}\n\nReason: ${e.message?.take(200) ?: "unknown"}"
                            )
                        }
                        return@launch
                    }
                    // History is recorded only for network loads, after the details are shown;
                    // playing a local file records nothing.
                    _uiState.update { it.copy(videoDetails = details, isLoading = false) }

                    // Record to watch history
                    historyRepository.recordWatch(
                        videoId = videoId,
                        title = details.title,
                        thumbnailUrl = details.thumbnailUrl,
                        channelName = details.channelName,
                        duration = details.duration
                    )
                }
            } catch (e: Exception) {
                // Catches failures of the download lookup and recordWatch; a history failure shows
                // an error even though the details already loaded.
                _uiState.update { it.copy(isLoading = false, error = e.message ?: "Failed to load video") }
            }
        }
    }

    companion object {
        private const val STRICT_SERVER_ERROR_MESSAGE =
            "Playback failed. The stream from your Invidious server could not be played."
    }
}
