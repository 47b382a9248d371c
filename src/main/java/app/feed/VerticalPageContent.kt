/*
 * Renders one pager page by looking up its video by index in the current UI state and passing it
 * to the shared page composable. It also passes whether this page is the pager's current one and
 * three remembered callbacks: stream resolution, actions and navigation.
 */
package app.feed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.actions.ActionTask
import app.home.NavigateLambda
import com.pelnovik.android.data.model.ExtractedStream
import androidx.navigation.NavHostController

class VerticalPageContent(
    private val pagerState: androidx.compose.foundation.pager.PagerState,
    private val viewModel: ShortsViewModel,
    private val navController: NavHostController,
    private val uiState: MutableState<ShortsUiState>
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // The page must be a valid index into videos, or this lookup throws.
        val video = uiState.value.videos[page]
        // With currentPage 3, only page 3 gets true.
        val isCurrentPage = pagerState.currentPage == page

        // Keyed on viewModel and video, so the lambda keeps its identity across recompositions and
        // is rebuilt only when either key changes.
        val extractStream: suspend () -> ExtractedStream = remember(viewModel, video) {
            suspend { viewModel.resolveStream(video.id) }
        }
        val actionLambda = remember(viewModel, video) {
            ActionTask(viewModel, video, 6)
        }
        // Depends only on navController, so it survives changes of video.
        val navigationLambda = remember(navController) {
            NavigateLambda(navController, 2)
        }

        ShortsStateUtils.VideoPage(
            video = video,
            isCurrentPage = isCurrentPage,
            extractStream = extractStream,
            actionLambda = actionLambda,
            navControllerLambda = navigationLambda,
        )
    }
}
