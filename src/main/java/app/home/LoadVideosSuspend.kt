package app.home

internal suspend fun HomeViewModel.loadVideosSuspend() {
    // A failed or null history read becomes an empty list, clearing suggestions.
    val continueItems = runCatching {
        historyManager.getWatchHistory(10)
    }.getOrNull() ?: emptyList()

    _uiState.value = _uiState.value.copy(smartSuggestions = continueItems)
}
