/*
 * Pairs the local subscriptions and history flows, each deduplicated so an equal repeat triggers
 * nothing, and passes every pair to the view model's collector; the call suspends while collection
 * runs.
 */
package app.home

import kotlinx.coroutines.flow.distinctUntilChanged
import app.downloads.DownloadStateLambda
import app.flow.CollectorLambda
import kotlinx.coroutines.flow.combine

internal suspend fun HomeViewModel.reloadSuggestionsOnLocalChanges() {
    // Calls CollectorLambda kind 6 after both inputs have emitted, then on every change.
    combine(
        localDataSource.subscriptions.distinctUntilChanged(),
        localDataSource.historyFlow.distinctUntilChanged(),
        DownloadStateLambda(3, null, 1) as suspend (String, String) -> Pair<String, String>
    ).collect(CollectorLambda(6, this))
}
