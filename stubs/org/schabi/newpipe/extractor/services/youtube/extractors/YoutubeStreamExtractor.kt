// Stand-in for NewPipe Extractor's YoutubeStreamExtractor: fetchPage reads the video's details and
// streams from the service (the API server stand-in) and splits them like NewPipe does: muxed
// streams in videoStreams, video-only ones in videoOnlyStreams, audio in audioStreams.
package org.schabi.newpipe.extractor.services.youtube.extractors

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.stream.AudioStream
import org.schabi.newpipe.extractor.stream.VideoStream

class YoutubeStreamExtractor(val id: String) {
    /**
     * Empty before fetchPage here; NewPipe's getters throw IllegalStateException until the page is
     * fetched.
     */
    var name: String = ""
        private set
    var uploaderName: String = ""
        private set
    var uploaderUrl: String = ""
        private set
    var videoStreams: List<VideoStream> = emptyList()
        private set
    var videoOnlyStreams: List<VideoStream> = emptyList()
        private set
    var audioStreams: List<AudioStream> = emptyList()
        private set

    fun fetchPage() {
        val downloader = checkNotNull(NewPipe.downloader) { "NewPipe.init was not called" }
        val origin = NewPipe.serviceOrigin
        val details = Json.parseToJsonElement(downloader.get("$origin/api/v1/videos/$id")).jsonObject
        name = details.text("title")
        uploaderName = details.text("author")
        uploaderUrl = "$origin/channel/${details.text("channelId")}"
        val info = Json.parseToJsonElement(downloader.get("$origin/api/v1/playback/$id")).jsonObject
        val formats = info["videoFormats"]!!.jsonArray.map { it.jsonObject }
            .map { VideoStream(!it["hasAudio"]!!.jsonPrimitive.boolean, it["height"]!!.jsonPrimitive.int, it.text("url")) }
        videoStreams = formats.filter { !it.isVideoOnly }
        videoOnlyStreams = formats.filter { it.isVideoOnly }
        // At most one audio stream, always at bitrate 128; NewPipe lists every audio format with
        // its own bitrate.
        audioStreams = listOfNotNull((info["audioFormat"] as? JsonObject)?.let { AudioStream(128, it.text("url")) })
    }

    private fun JsonObject.text(key: String) = this[key]?.jsonPrimitive?.content ?: ""
}
