// Stand-in for NewPipe Extractor's Downloader: the app's HTTP client, asked for a page's text.
package org.schabi.newpipe.extractor.downloader

/**
 * Here get is the one abstract call and returns the body text; NewPipe's get returns a Response,
 * and subclasses implement execute.
 */
abstract class Downloader {
    /** The body of a successful GET; throws when the request fails. */
    abstract fun get(url: String): String
}
