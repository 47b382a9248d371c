package app.core

/**
 * Builds video thumbnail URLs for the configured instance. When [useInvidious] is set,
 * the Invidious proxy path under [baseUrl] is used instead.
 */
object ThumbnailUrls {
    @Volatile var baseUrl: String = ""
    @Volatile var useInvidious: Boolean = false

    /** Build a `/vi/{id}/{quality}.jpg` URL, or an empty string when the id or base URL is blank. */
    fun buildThumbnailUrl(id: String, quality: String): String {
        if (id.isBlank() || baseUrl.isBlank()) return ""
        val base = if (useInvidious) "$baseUrl/api/invidious" else baseUrl
        return "$base/vi/$id/$quality.jpg"
    }
}
