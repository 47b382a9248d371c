/*
 * Renders one of five composable contents, chosen by kind: 0 is the search action button, 1 the
 * mini player bar, 2 the device sync sheet, 3 the settings card for region and cache, and any
 * other value the home sections. The untyped state, owner and aux slots are cast inside invoke
 * according to kind. The caller must therefore pass the objects that kind expects, or a
 * ClassCastException is thrown when the content is drawn. The three invoke parameters are never
 * read.
 */
package app.actions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.home.HomeUiState
import app.home.HomeViewModel
import app.playback2.NavigationController
import app.playback2.NowPlaying
import app.playback2.PlaybackManager
import search.SearchUiState
import search.SearchViewModel

/**
 * Composable content lambdas for the search top bar actions, the mini player bar,
 * the device sync sheet, the settings card and the home list item.
 */
class ScreenContentLambda2 : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Selects the branch in invoke; any value outside 0 to 3 renders the home content.
     */
    private val kind: Int
    /**
     * For kinds 0, 1, 3 and the home branch this is read as a State, but for kind 2 it holds the
     * first sync option's action.
     */
    private val state: Any?
    private val owner: Any?
    private val aux: Any?

    constructor(kind: Int, state: MutableState<*>, owner: Any?, aux: Any?) {
        this.kind = kind
        this.state = state
        this.owner = owner
        this.aux = aux
    }

    /**
     * Constructor for the home page item content.
     */
    constructor(navigator: NavigationController, viewModel: HomeViewModel, state: MutableState<*>) {
        // The home constructor fixes kind to 4, which is handled by the else branch of invoke.
        kind = 4
        owner = navigator
        aux = viewModel
        this.state = state
    }

    /**
     * Takes its arguments in a different order from the first constructor and accepts a non-State
     * value for state, as kind 2 needs when state is a lambda.
     */
    constructor(owner: Any?, state: Any?, aux: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.state = state
        this.aux = aux
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        when (kind) {
            0 -> {
                val ui = (state as State<SearchUiState>).value
                val query = ui.query
                // The search button shows only while the query has at least one character; with an
                // empty query this branch emits nothing.
                if (query.length > 0) {
                    val vm = owner as SearchViewModel
                    val focusManager = aux as FocusManager
                    // Focus is cleared before the search runs, so the text field loses focus as
                    // the results load.
                    val searchClick = remember(vm) { { focusManager.clearFocus(); vm.searchImmediately() } }
                    IconButton(onClick = searchClick, content = SearchComposables.searchIcon)
                }
            }
            1 -> {
                // When nothing is playing the branch returns early and the bar is not drawn at
                // all.
                val nowPlaying = (state as State<NowPlaying?>).value ?: return
                val playbackManager = owner as PlaybackManager
                val player = playbackManager.getPlayer()
                val navigation = aux as NavigationController
                // Keying on nowPlaying rebuilds the click lambda when the track changes, so the
                // bar opens the current videoId rather than a stale one.
                val barOpen = remember(navigation, nowPlaying) {
                    { navigation.openWatch(nowPlaying.videoId) }
                }
                // The close action stops playback and clears the now-playing entry, which makes
                // the state null and hides the bar on the next pass.
                val barClose = remember(playbackManager) { { playbackManager.stopAndClear() } }
                PlayerBar(
                    nowPlaying = nowPlaying,
                    player = player,
                    onOpen = barOpen,
                    onClose = barClose,
                    thumbnailBitmap = null
                )
            }
            2 -> {
                // Slot mapping for this kind: owner dismisses the sheet, state runs the first
                // option and aux runs the second.
                val onDismiss = owner as () -> Unit
                val onFirstOption = state as () -> Unit
                val onSecondOption = aux as () -> Unit
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 32.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp)
                ) {
                    Text(
                        "Device Sync",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        "Sync your server connection and token seamlessly across devices without typing.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                    // Each option dismisses the sheet before running its own action.
                    val firstClick = remember(onDismiss, onFirstOption) { { onDismiss(); onFirstOption() } }
                    Surface(
                        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).clickable(onClick = firstClick),
                        shape = RoundedCornerShape(12.dp),
                        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.2f)),
                        content = ScreenComposables.firstSyncOption
                    )
                    val secondClick = remember(onDismiss, onSecondOption) { { onDismiss(); onSecondOption() } }
                    Surface(
                        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).clickable(onClick = secondClick),
                        shape = RoundedCornerShape(12.dp),
                        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.2f)),
                        content = ScreenComposables.secondSyncOption
                    )
                }
            }
            3 -> {
                val uiState = state as State<SettingsUiState>
                Column {
                    val selectedCountryCode = uiState.value.regionCode
                    // An unknown region code falls back to the first country. For example, a
                    // regionCode not found in countries shows the first entry's code and label.
                    val selectedOption = countries.firstOrNull { it.code == selectedCountryCode } ?: countries.first()
                    val showRegionDialog = owner as MutableState<Boolean>
                    // No key is needed because showRegionDialog is read at click time; setting it
                    // to true is what opens the region dialog elsewhere.
                    val openRegion = remember { { showRegionDialog.value = true } }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                            .clickable(onClick = openRegion)
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Surface(
                            modifier = Modifier.size(40.dp),
                            shape = RoundedCornerShape(10.dp),
                            color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
                        ) {
                            Box(contentAlignment = Alignment.Center) { Text(selectedOption.code) }
                        }
                        Spacer(Modifier.width(14.dp))
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                "Content Region",
                                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
                            )
                            Text(
                                "${selectedOption.label} (${selectedOption.code})",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        Icon(
                            Icons.AutoMirrored.Filled.KeyboardArrowRight,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f)
                        )
                    }
                    HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.15f))
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Surface(
                            modifier = Modifier.size(40.dp),
                            shape = RoundedCornerShape(10.dp),
                            color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                            content = ScreenComposables.cacheIcon
                        )
                        Spacer(Modifier.width(14.dp))
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                "Temporary Cache",
                                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
                            )
                            Text(
                                formatSize(uiState.value.cacheSizeBytes) + " cached thumbnails & streams",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        val viewModel = aux as SettingsViewModel
                        // The button calls the view model directly; the size text changes only
                        // through the state it publishes.
                        val clearCache = remember(viewModel) { { viewModel.clearCache() } }
                        TextButton(
                            onClick = clearCache,
                            shape = RoundedCornerShape(10.dp),
                            contentPadding = PaddingValues(12.dp, 4.dp, 12.dp, 4.dp),
                            content = ScreenComposables.clearCacheLabel
                        )
                    }
                }
            }
            else -> {
                val uiState = (state as State<HomeUiState>).value
                val videos = uiState.videos
                val navigator = owner as NavigationController
                // Both navigation callbacks are keyed on the navigator, so they are rebuilt only
                // when a different controller is passed.
                val onOpenVideo = remember(navigator) { { videoId: String -> navigator.openWatch(videoId) } }
                val onOpenPlaylist = remember(navigator) { { playlistId: String -> navigator.openPlaylist(playlistId) } }
                val viewModel = aux as HomeViewModel
                val onRefresh = remember(viewModel) { { viewModel.refresh() } }
                // The final null argument is passed as-is to HomeSections.
                HomeSections(videos, onOpenVideo, onOpenPlaylist, onRefresh, null)
            }
        }
    }

    /**
     * Divides by 1024 up to three times and picks the largest unit whose value is at least 1,
     * formatted with one decimal. For example, 1536 gives 1.5 KB, 5368709120 gives 5.0 GB, and 500
     * stays "500 B". Locale.US keeps the decimal separator a dot on every device.
     */
    private fun formatSize(bytes: Long): String {
        // Zero and negative sizes both print as "0 B".
        if (bytes <= 0) {
            return "0 B"
        }
        val p0 = bytes.toDouble() / 1024.0 // kb
        val p1 = p0 / 1024.0 // mb
        val p2 = p1 / 1024.0 // gb
        return when {
            p2 >= 1.0 -> String.format(java.util.Locale.US, "%.1f GB", p2)
            p1 >= 1.0 -> String.format(java.util.Locale.US, "%.1f MB", p1)
            p0 >= 1.0 -> String.format(java.util.Locale.US, "%.1f KB", p0)
            else -> "$bytes B"
        }
    }
}
