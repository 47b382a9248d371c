package app.home

import S3.U_2
import app.downloads.DownloadStateLambda
import app.flow.CollectorLambda
import kotlinx.coroutines.flow.combine

internal suspend fun HomeViewModel.loadHomeDataSuspend() {
    // Calls CollectorLambda kind 6 after all three inputs have emitted, then on every change.
    combine(
        U_2.i(localDataSource.subscriptions),
        U_2.i(localDataSource.historyFlow),
        DownloadStateLambda(3, null, 1) as suspend (String, String) -> Pair<String, String>
    ).collect(CollectorLambda(6, this))
}
