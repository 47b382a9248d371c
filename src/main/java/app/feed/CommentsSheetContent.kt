/*
 * Item content lambdas for the comments sheet's list. One draws a comment picked from a captured
 * list by the item index. The other is the trailing item, which reads the sheet state on each
 * composition.
 */
package app.feed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.pelnovik.android.data.model.Comment

/** The comments sheet's last item: loads the next page of comments, or shows that it is loading. */
class CommentsSheetContent(
    private val viewModel: ShortsViewModel,
    private val commentsState: MutableState<ShortsCommentsState>,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?) {
        // While isLoadingMore is set, a spinner replaces the button, so no second request can be
        // tapped while one is running.
        if (commentsState.value.isLoadingMore) {
            CircularProgressIndicator()
        } else {
            // The whole row takes the click and runs FeedActions with kind 3.
            Row(modifier = Modifier.clickable { FeedActions(viewModel, 3).invoke() }) { LoadMoreCommentsButton() }
        }
    }
}

/** A comment of the sheet's list at the item's index: its author and text. */
class CommentItemContent(private val kind: Int, private val comments: List<Comment>) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?) {
        // index arrives untyped and must be an Int inside the captured list's bounds, or this line
        // throws.
        val comment = comments[index as Int]
        Column {
            Text(comment.author)
            Text(comment.text)
        }
    }
}
