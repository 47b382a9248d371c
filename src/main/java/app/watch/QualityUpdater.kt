/*
 * Runs after the first stream has started. It fetches playback info again, with a four-second
 * limit, and then refreshes the quality labels and the selected label in the shared UI state.
 * Unless the iframe fallback is active, it then switches playback to the URL resolved for the
 * selected tier, but only when that URL differs from the current one.
 */
package app.watch

import com.pelnovik.android.data.model.QualityTiers
import kotlinx.coroutines.withTimeoutOrNull

/**
 * One-shot enhancement after the initial stream: re-fetch playback info (which
 * also carries the quality dropdown's available formats) and adopt the selected
 * tier's URL.
 */
internal class QualityUpdater(private val viewModel: WatchViewModel) {

    suspend fun run() {
        val info = withTimeoutOrNull(4000L) {
            PlaybackInfoFetcher(viewModel).fetch()
        } ?: return
        if (info.videoFormats.isEmpty()) return

        val state = viewModel.uiStateFlow.value
        // Info already in the state wins when it has formats. The new fetch is used only when the
        // state has none.
        val latestInfo = state.playbackInfo?.takeIf { it.videoFormats.isNotEmpty() } ?: info
        val labels = WatchViewModel.buildQualityLabels(viewModel, latestInfo)

        val tierPlayable = state.selectedTier
        val label = state.selectedQualityLabel
            ?: QualityTiers.resolve(tierPlayable, latestInfo)?.first?.qualityLabel

        viewModel.uiStateFlow.value = state.copy(
            playbackInfo = latestInfo,
            tierDescriptions = labels,
            selectedQualityLabel = label
        )
        if (state.useIframeFallback) return

        val pair = QualityTiers.resolve(tierPlayable, latestInfo) ?: return
        val fmt = pair.first
        // A URL equal to the current one is skipped, so the playing stream is not restarted.
        if (fmt.url.isBlank() || fmt.url == state.selectedUrl) return

        viewModel.playbackManager.playStream(viewModel.videoId, fmt.url, pair.second)
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
            selectedUrl = fmt.url,
            audioUrl = pair.second,
            selectedQualityLabel = fmt.qualityLabel
        )
    }
}
