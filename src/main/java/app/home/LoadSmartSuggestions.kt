/*
 * Reloads the home screen's smart suggestions from the video repository and replaces only that
 * field in the UI state.
 */
package app.home

internal suspend fun HomeViewModel.loadSmartSuggestions() {
    // Suggestions come from the related videos of the last watched ones. A failed or null history
    // read becomes an empty list, clearing suggestions.
    val suggestions = runCatching {
        videoRepository.getHistorySuggestions(10)
    }.getOrNull() ?: emptyList()

    _uiState.value = _uiState.value.copy(smartSuggestions = suggestions)
}
