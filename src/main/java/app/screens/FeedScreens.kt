/*
 * Composables for two feed surfaces, a grid of search results and the now-playing panel, both
 * built from VideoCard.
 */
package app.screens

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.components.VideoCard
import com.pelnovik.android.data.model.VideoData
import search.SearchUiState

/** The search results as a grid of cards; the callbacks get the video's or its channel's id. */
@Composable
fun SearchResultsGrid(state: SearchUiState, onVideoClick: (String) -> Unit, onChannelClick: (String) -> Unit) {
    // Adaptive(300.dp) fits as many columns as the width allows, each at least 300dp wide; for
    // example, 700dp gives two columns.
    LazyVerticalGrid(GridCells.Adaptive(300.dp)) {
        // Cards are keyed by video id, so ids must be unique within the results, since the grid
        // rejects duplicate keys.
        items(state.results, key = { it.id }) { video -> VideoCard(video, onVideoClick, onChannelClick) }
    }
}

/** The video now playing, marked when it is a favorite, with a close action. */
@Composable
fun CurrentPlayerPanel(playerState: Any?, favoriteIds: Set<String>, onDismiss: () -> Any?, onVideoClick: (String) -> Unit, onChannelClick: (String) -> Unit) {
    Column {
        // Any state that is not a VideoData, including null, shows only the Close button.
        val video = playerState as? VideoData
        if (video != null) {
            VideoCard(video, onVideoClick, onChannelClick)
            if (video.id in favoriteIds) Text("Favorite")
        }
        TextButton(onClick = { onDismiss() }) { Text("Close") }
    }
}
