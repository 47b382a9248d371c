/*
 * Keeps all watch-screen state in one WatchUiState flow and starts a load for the saved videoId.
 * It recomputes the per-tier quality labels whenever the state changes. Loading goes through
 * VideoLoader, launched in viewModelScope by loadVideo or run in the caller's coroutine by
 * watchVideo. Quality changes go to the playback manager first, and only then is the chosen tier,
 * URLs and label recorded in the state.
 */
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
import app.util.AppLog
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * ViewModel for the watch screen.
 * Uses Hilt for dependency injection.
 */
@HiltViewModel
class WatchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val videoRepository: VideoRepository,
    val historyRepository: WatchHistoryRepository,
    private val downloadRepository: DownloadRepository,
    val subscriptionRepository: SubscriptionRepo,
    val settingsDataStore: SettingsStore,
    val playbackManager: PlaybackManager,
    @JvmField val fullscreenController: FullscreenController,
    val extractorHelper: ExtractorHelper
) : ViewModel() {

    /**
     * A missing key yields an empty id, which init checks before loading.
     */
    var videoId: String = savedStateHandle["videoId"] ?: ""

    private val _uiState = MutableStateFlow(WatchUiState())
    val uiState: StateFlow<WatchUiState> = _uiState.asStateFlow()
    /**
     * The same object as _uiState, so writes through it show up on uiState.
     */
    @JvmField val uiStateFlow = _uiState

    val downloadProgress = downloadRepository.downloadProgress
    val downloadStore: DownloadRepository get() = downloadRepository

    var commentsJob: Job? = null

    init {
        // With a blank id no load starts here; watchVideo can set an id and load later.
        if (!videoId.isBlank()) {
            loadVideo()
        }
        // Observe playback info
        viewModelScope.launch {
            // map runs on every state emission; a null playbackInfo makes the label map empty.
            uiStateFlow.map { it.playbackInfo }.collect { info ->
                // Update quality labels when playback info changes
                _uiState.update { it.copy(tierDescriptions = buildQualityLabels(info)) }
            }
        }
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch { ServerUrlCollector(this@WatchViewModel).run() }
    }

    /**
     * Maps every quality tier to its label, followed by the resolved format's
     * quality label when that format has a known height.
     */
    private fun buildQualityLabels(info: PlaybackInfo?): Map<QualityTier, String> {
        if (info == null) return emptyMap()
        // One entry per tier in enum order. A tier whose resolved format has height 720 and label
        // "720p" gets "tier label • 720p"; height 0 or no resolved format gives the bare label.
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
        AppLog.log(
            this, "WatchViewModel",
            "player failed mid-playback for $videoId — surfacing error (strict server mode)"
        )
        // Replaces only the error field; playbackInfo and the other fields are kept.
        _uiState.value = _uiState.value.copy(error = STRICT_SERVER_ERROR_MESSAGE)
    }

    fun loadVideo() {
        // Returns at once; the load runs later in viewModelScope.
        viewModelScope.launch { with(VideoLoader(this@WatchViewModel)) { run() } }
    }

    /** Opens another video in place, as a related video's click does. */
    suspend fun watchVideo(videoId: String) = coroutineScope {
        // The loader receives only the ViewModel, so the new id must be set first. Unlike
        // loadVideo, the load runs inside the caller's coroutine.
        this@WatchViewModel.videoId = videoId
        with(VideoLoader(this@WatchViewModel)) { run() }
    }

    fun toggleComments() {
        // Flips only showComments; every other field is copied from the current state.
        uiStateFlow.value = uiStateFlow.value.copy(showComments = !uiStateFlow.value.showComments)
    }

    fun loadMoreComments() {
        PlayerActions(this, 5).invoke()
    }

    /** Plays the chosen tier's stream; the manager keeps the position on the switch. */
    fun selectQuality(tier: QualityTier) {
        val state = uiStateFlow.value
        // Returns with no change when there is no playbackInfo yet or the tier resolves to
        // nothing.
        val (format, audio) = state.playbackInfo?.let { QualityTiers.resolve(tier, it) } ?: return
        playbackManager.playStream(videoId, format.url, audio)
        // Written from the state read at the start of the method, after playStream has been
        // called.
        uiStateFlow.value = state.copy(selectedTier = tier, selectedUrl = format.url, audioUrl = audio, selectedQualityLabel = format.qualityLabel)
    }

    companion object {
        /**
         * Static access to the private label builder, taking the ViewModel explicitly.
         */
        @JvmStatic fun buildQualityLabels(viewModel: WatchViewModel, info: PlaybackInfo?) = viewModel.buildQualityLabels(info)

        private const val STRICT_SERVER_ERROR_MESSAGE =
            "Playback failed. The stream from your Invidious server could not be played."
    }
}
