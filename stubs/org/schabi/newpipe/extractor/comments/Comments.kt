// Stand-in for NewPipe Extractor's comments extractor (YoutubeCommentsExtractor), its page of items and
// CommentsInfoItem: fetchPage reads the video's first page of comments from the service (the API server
// stand-in) through the Downloader handed to NewPipe.init.
package org.schabi.newpipe.extractor.comments

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.contentOrNull
import org.schabi.newpipe.extractor.NewPipe

class CommentsInfoItem(val commentId: String, val uploaderName: String, val uploaderAvatarUrl: String, val commentText: String)

class Page(val id: String)

class InfoItemsPage<T>(val items: List<T>, val nextPage: Page?)

class CommentsExtractor(val id: String) {
    var initialPage: InfoItemsPage<CommentsInfoItem> = InfoItemsPage(emptyList(), null)
        private set
    /** -1 until known, as in NewPipe. */
    var commentsCount: Int = -1
        private set

    fun fetchPage() {
        val downloader = checkNotNull(NewPipe.downloader) { "NewPipe.init was not called" }
        val page = Json.parseToJsonElement(downloader.get("${NewPipe.serviceOrigin}/api/v1/comments/$id")).jsonObject
        val items = page["comments"]!!.jsonArray.map { it.jsonObject }
            .map { CommentsInfoItem(it.text("id"), it.text("author"), it.text("authorThumbnail"), it.text("text")) }
        initialPage = InfoItemsPage(items, page["continuation"]?.jsonPrimitive?.contentOrNull?.let(::Page))
        commentsCount = page["commentCount"]?.jsonPrimitive?.int ?: -1
    }

    private fun JsonObject.text(key: String) = this[key]?.jsonPrimitive?.content ?: ""
}
