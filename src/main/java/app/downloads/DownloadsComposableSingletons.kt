/*
 * buttonLabel is the same object as MenuComposables.composableA, reached under another name.
 */
package app.downloads

/** The delete dialog's confirm label. */
object DownloadsComposableSingletons {
    @JvmField val buttonLabel = MenuComposables.composableA
}
