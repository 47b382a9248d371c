/*
 * Loads the first page of a video's comments through NewPipe into the app's Comment model.
 */
package app.repository

import app.playback.ExtractorHelper
import com.pelnovik.android.data.model.Comment
import com.pelnovik.android.data.model.CommentsPage
import org.schabi.newpipe.extractor.ServiceList

/** The first page of a video's comments from the on-device extractor. */
internal fun fetchCommentsBlock(extractor: ExtractorHelper, videoId: String): CommentsPage {
    // NewPipe needs its downloader installed before the extractor fetches anything.
    extractor.prepare()
    val comments = ServiceList.YouTube.getCommentsExtractor("https://www.youtube.com/watch?v=$videoId")
    comments.fetchPage()
    val page = comments.initialPage
    // nextPage is null on the last page, and a negative comments count becomes null.
    return CommentsPage(
        page.items.map { Comment(it.commentId, it.uploaderName, it.uploaderAvatarUrl, it.commentText) },
        page.nextPage?.id,
        comments.commentsCount.takeIf { it >= 0 },
    )
}
