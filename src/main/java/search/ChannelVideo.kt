package search

/** Search results are the API's videos as they come. */
typealias ChannelVideo = com.pelnovik.android.data.model.VideoData
