package search

/** Search results are the API's videos as they come. */
typealias SearchResult = com.pelnovik.android.data.model.VideoData
