// Stand-ins for NewPipe Extractor's VideoStream and AudioStream: a stream URL (content) with its
// height or average bitrate.
package org.schabi.newpipe.extractor.stream

class VideoStream(val isVideoOnly: Boolean, val height: Int, val content: String)

class AudioStream(val averageBitrate: Int, val content: String)
