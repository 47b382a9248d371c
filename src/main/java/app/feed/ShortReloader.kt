/*
 * Reloads a short by having the view model resolve its stream.
 */
package app.feed

class ShortReloader(
    private val viewModel: ShortsViewModel,
    private val shortId: String
) {
    suspend fun reload() {
        viewModel.resolveStream(shortId)
    }
}
