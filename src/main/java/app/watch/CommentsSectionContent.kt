/*
 * Draws two items of a lazy list's comments area from one WatchUiState. The first is a rounded
 * card that toggles the comment list on click and shows a count. While the list is collapsed it
 * also shows a one-line preview of the first loaded comment. The second shows a spinner while more
 * comments load, or otherwise a button that asks for more. Both only read commentsState.value and
 * leave every change to WatchViewModel.
 */
package app.watch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import util.Avatar

/**
 * Content for the comments section accordion.
 */
@Composable
fun LazyItemScope.CommentsSectionContent(
    viewModel: WatchViewModel,
    commentsState: MutableState<WatchUiState>
) {
    // Modifier order sets the layout: the first padding spaces the card from the list edges. The
    // clip and background shape the fill, and the click and ripple stay inside the rounded
    // corners. The last padding insets only the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .clickable { viewModel.toggleComments() }
            .padding(12.dp),
    ) {
        // Header row: the title takes the free width and the toggle label sits at the right end.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Comments header
            val commentsCount = commentsState.value.commentsCount
            // The reported commentsCount wins whenever it is non-null, so a count of 0 still gives
            // " (0)". Only a null count falls back to the loaded list size, e.g. 3 loaded gives "
            // (3)". With no count and no comments there is no suffix.
            val commentsCountText = commentsCount?.let { " (${it})" } ?:
                if (commentsState.value.comments.isNotEmpty()) {
                    " (${commentsState.value.comments.size})"
                } else ""

            // weight(1f) lets the title fill the rest of the row, which keeps the Show/Hide label
            // at the right end.
            Text(
                text = "Comments${commentsCountText}",
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
            )

            // Show/Hide label
            Text(
                text = if (commentsState.value.showComments) "Hide" else "Show",
                color = Color(0xFF3EA6FF),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        // Preview of the first comment
        if (!commentsState.value.showComments && commentsState.value.comments.isNotEmpty()) {
            // Spaces the preview below the header; it is drawn only while collapsed.
            Spacer(modifier = Modifier.height(8.dp))

            // first() cannot throw here because the enclosing condition requires a non-empty list.
            val comment = commentsState.value.comments.first()
            // A blank thumbnail becomes null, so Avatar gets no URL rather than an empty one.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Author avatar
                Avatar(
                    url = comment.authorThumbnail.takeIf { it.isNotBlank() },
                    contentDescription = comment.author,
                    size = 22.dp,
                )

                // Comment text
                Text(
                    text = comment.text,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * Loading indicator or button for loading the comments.
 */
@Composable
fun LazyItemScope.LoadCommentsContent(
    viewModel: WatchViewModel,
    commentsState: MutableState<WatchUiState>
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // While a load is running the spinner replaces the button, so loadMoreComments cannot be
        // triggered again until the flag clears.
        if (commentsState.value.isLoadingMoreComments) {
            CircularProgressIndicator(
                modifier = Modifier.size(22.dp),
                strokeWidth = 2.dp,
            )
        } else {
            Button(
                onClick = {
                    viewModel.loadMoreComments()
                },
            ) {
                Text(text = "Load Comments")
            }
        }
    }
}
