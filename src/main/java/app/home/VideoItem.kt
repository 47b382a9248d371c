package app.home

/** The home feed lists the API's videos as they come. */
typealias VideoItem = com.pelnovik.android.data.model.VideoData
