/*
 * Composes the shorts route from two view-model flows: the feed and the comments sheet. Four
 * effects drive it: pausing playback once, loading the first page when the feed is empty,
 * preloading whenever the page or the video count changes, and closing the sheet on a page change.
 * The pager shows one page per video, and the sheet is drawn over it while open.
 */
package app.feed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.pelnovik.android.data.model.VideoData
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer

/** The shorts feed: a vertical pager of shorts, the current one playing, and the comments sheet. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ShortsScreen(navController: NavHostController, onBack: () -> Unit, viewModel: ShortsViewModel, composer: Composer?, changed: Int) {
    val uiState = viewModel.state.collectAsState()
    val commentsState = viewModel.commentsState.collectAsState()
    // The page-count lambda reads the current list each time, so appended videos extend the pager
    // without recreating its state.
    val pagerState = rememberPagerState { uiState.value.videos.size }

    LaunchedEffect(Unit, block = PausePlaybackCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
    // Only an empty feed triggers FeedActions kind 0, so coming back to the screen keeps the
    // videos already loaded.
    LaunchedEffect(Unit) { if (uiState.value.videos.isEmpty()) FeedActions(viewModel, 0).invoke() }
    // Keyed on the page and the list size, so the preload runs again after a swipe and after more
    // videos arrive.
    LaunchedEffect(pagerState.currentPage, uiState.value.videos.size, block = PreloadCoroutine(pagerState, viewModel, uiState.let { it as R.X_2 }, null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(pagerState.currentPage, block = CloseCommentsOnPageChange(viewModel, commentsState.let { it as R.X_2 }, null) as suspend CoroutineScope.() -> Unit)

    Box(modifier = Modifier.fillMaxSize()) {
        val state = uiState.value
        when {
            // The spinner shows only while the feed is empty. With videos present, a load in
            // progress leaves the pager visible.
            state.videos.isEmpty() && state.isLoading -> CircularProgressIndicator()
            state.videos.isEmpty() -> Column {
                Text(state.error ?: "No shorts found")
                IconButton(onClick = { FeedActions(viewModel, 0).invoke() }, content = ComposableSingletons.retryLambda)
            }
            else -> {
                // Remembered for each pager, view model and nav controller, so the page content
                // object is not rebuilt on every recomposition.
                val pageContent = remember(pagerState, viewModel, navController) { VerticalPageContent(pagerState, viewModel, navController, uiState as MutableState<ShortsUiState>) }
                // Page keys are video ids, so pages keep their state when the list changes around
                // them.
                VerticalPager(state = pagerState, modifier = Modifier.fillMaxSize(), key = { uiState.value.videos[it].id }, pageContent = pageContent::invoke)
            }
        }
        IconButton(onClick = onBack) { Text("Back") }
        // Drawn after the pager and the back button inside the Box, so the sheet sits on top of
        // both.
        if (commentsState.value.isSheetOpen) CommentsSheet(viewModel, commentsState as MutableState<ShortsCommentsState>)
    }
}

@Composable
private fun CommentsSheet(viewModel: ShortsViewModel, commentsState: MutableState<ShortsCommentsState>) {
    // Read once per composition, so the header, the status line and the list all use this one
    // snapshot.
    val sheet = commentsState.value
    Column {
        Row {
            Text(sheet.commentsCount?.let { "$it comments" } ?: "Comments")
            IconButton(onClick = { FeedActions(viewModel, 1).invoke() }, content = ComposableSingletons.closeLambda)
        }
        when {
            sheet.isLoading -> CircularProgressIndicator()
            sheet.error != null -> Text(sheet.error)
            // The status lines exclude each other in this order, and the list below is drawn in
            // every case.
            sheet.comments.isEmpty() -> Text("No comments yet")
        }
        LazyColumn {
            items(sheet.comments.size, { sheet.comments[it].id }, itemContent = Z.a_2(-632812321, CommentItemContent(0, sheet.comments), true))
            // The load-more item exists only while a non-blank continuation is stored; a null or
            // blank value ends paging.
            if (!sheet.continuation.isNullOrBlank()) item(content = Z.a_2(-395275832, CommentsSheetContent(viewModel, commentsState), true))
        }
    }
}

/** A short as a list row: its title and channel; a tap opens it, the comments button shows its comments. */
@Composable
fun VideoItem(video: VideoData, isActive: Boolean, onVideoClick: (VideoData) -> Unit, onShowComments: () -> Unit, onLongClick: (VideoData) -> Unit, composer: Composer?, changed: Int) {
    Row(modifier = Modifier.clickable { onVideoClick(video) }) {
        Text(video.title)
        Text(video.displayChannelTitle)
        IconButton(onClick = onShowComments) { Text("Comments") }
    }
}
