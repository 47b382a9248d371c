/*
 * Creates DownloadWorker instances for the worker factory, taking their constructor arguments from
 * the component's singleton providers.
 */
package app.startup

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.WorkerParameters
import app.playback.ExtractorHelper
import app.repository.DownloadRepository
import com.pelnovik.android.service.DownloadWorker
import okhttp3.OkHttpClient

/** Builds DownloadWorker with its dependencies from the app's component (the worker factory's entry). */
class DownloadWorkerFactory(private val provider: DependencyProvider) : WorkerAssistedFactory<DownloadWorker> {
    override fun create(appContext: Context, parameters: WorkerParameters): DownloadWorker {
        val component = provider.component
        // Each worker gets the same DownloadRepository, ExtractorHelper and OkHttpClient instances
        // as the rest of the app, since these providers are singletons; only the context and the
        // parameters differ from worker to worker.
        return DownloadWorker(
            appContext,
            parameters,
            component.downloadRepository.get() as DownloadRepository,
            component.extractorHelper.get() as ExtractorHelper,
            component.okHttpClient.get() as OkHttpClient,
        )
    }
}
