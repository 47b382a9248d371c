// Stand-in for NewPipe Extractor's NewPipe, ServiceList and StreamingService (stream and comments extractors): the YouTube service
// is reached at serviceOrigin (the API server stand-in sets it when it starts) through the
// Downloader handed to init.
package org.schabi.newpipe.extractor

import org.schabi.newpipe.extractor.comments.CommentsExtractor
import org.schabi.newpipe.extractor.downloader.Downloader
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor

object NewPipe {
    @Volatile var downloader: Downloader? = null
    @Volatile var serviceOrigin: String = "https://www.youtube.com"

    @JvmStatic
    fun init(downloader: Downloader) {
        this.downloader = downloader
    }
}

class StreamingService {
    /**
     * The id is the text after v= up to &, or the whole URL; NewPipe parses other link forms.
     */
    fun getStreamExtractor(url: String): YoutubeStreamExtractor =
        YoutubeStreamExtractor(url.substringAfter("v=").substringBefore('&'))

    // Added for the comments fallback.
    fun getCommentsExtractor(url: String): CommentsExtractor = CommentsExtractor(url.substringAfter("v=").substringBefore('&'))
}

object ServiceList {
    @JvmField val YouTube = StreamingService()
}
