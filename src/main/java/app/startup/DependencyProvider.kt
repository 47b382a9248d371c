/*
 * Builds one app object per integer id, getting its inputs from the component's other providers
 * instead of creating them itself. The DAOs come from the Room database of id 3. KVApi is built on
 * the Ktor client of id 7, and the repositories sit on top of those DAOs and APIs. Whether an
 * instance is shared depends on how the component wraps each provider, not on this class. Any id
 * outside 0 to 20 throws AssertionError.
 */
package app.startup

import app.core.DownloadedVideoDao
import app.core.FileLogger
import app.core.SettingsStore
import app.core.SubscribedChannelDao
import app.core.WatchHistoryDao
import app.playback.ExtractorHelper
import app.playback2.PlaybackManager
import app.repository.ChannelRepository
import app.repository.DownloadRepository
import app.repository.SubscriptionRepo
import app.repository.VideoRepository
import app.repository.WatchHistoryRepository
import app.actions.ActionsHelper
import app.network.ServiceClient
import app.util.ComparisonUtils
import app.lambda.LambdaDispatch
import androidx.room.Room
import com.pelnovik.android.data.api.KVApi
import com.pelnovik.android.data.api.PairApi
import com.pelnovik.android.data.local.AppDatabase
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import io.ktor.client.HttpClient
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.OkHttpClient

// Switching provider: builds the dependency selected by providerId.
class DependencyProvider(
    internal val component: AppComponent,
    private val providerId: Int
) : Provider<Any> {
    /**
     * Each call builds a new object for its branch. The casts on the component providers' get()
     * results throw ClassCastException if a provider returns a different type.
     */
    override fun get(): Any {
        return when (providerId) {
            // The factory receives this provider itself, and with it access to the internal
            // component property.
            0 -> DownloadWorkerFactory(this)
            1 -> { val downloadDao = component.downloadDao.get() as DownloadedVideoDao; val settingsStore = component.settingsStore.get() as SettingsStore; DownloadRepository(downloadDao, settingsStore) }
            // Ids 2, 14 and 16 all read their DAO from the same database provider, and
            // checkNotNullFromProvides throws if the accessor returns null.
            2 -> { val database = component.database.get() as AppDatabase; database.downloadedVideoDao().also { Preconditions.checkNotNullFromProvides(it) } }
            // If the schema version changes and no migration is given, Room drops and rebuilds the
            // tables, which loses downloads, subscriptions and watch history.
            3 -> { val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule); Room.databaseBuilder(context, AppDatabase::class.java, "pelnovik.db").fallbackToDestructiveMigration().build() }
            4 -> SettingsStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule))
            // ExtractorHelper uses both HTTP stacks: the Ktor-backed KVApi (ids 6 and 7) and the
            // plain OkHttp client (id 9).
            5 -> ExtractorHelper(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.kvApi.get() as KVApi, component.okHttpClient.get() as OkHttpClient)
            6 -> { val client = component.httpClient.get() as HttpClient; val json = component.json.get() as Json; KVApi(client, json) }
            // Content negotiation uses the injected Json instance, so the Ktor client and KVApi
            // share the same serialization settings.
            7 -> { val json = component.json.get() as Json; HttpClient { install(ContentNegotiation) { json(json) } }.also { Preconditions.checkNotNullFromProvides(it) } }
            8 -> ComparisonUtils.create(LambdaDispatch(3))
            // The disk cache lives in cacheDir/http_cache and holds at most 52428800 bytes (50
            // MiB). Connecting times out after 10 s and reading after 15 s. Redirects are
            // followed, including those that switch between http and https.
            9 -> { val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule); val file = File(context.cacheDir, "http_cache"); val cache = Cache(file, 52428800L); OkHttpClient.Builder().cache(cache).connectTimeout(10L, TimeUnit.SECONDS).readTimeout(15L, TimeUnit.SECONDS).followRedirects(true).followSslRedirects(true).build().also { Preconditions.checkNotNullFromProvides(it) } }
            10 -> FileLogger(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule))
            11 -> PlaybackManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule))
            12 -> { val api = component.kvApi.get() as KVApi; ChannelRepository(api) }
            13 -> { val api = component.kvApi.get() as KVApi; val subscribedChannelDao = component.subscribedChannelDao.get() as SubscribedChannelDao; SubscriptionRepo(api, subscribedChannelDao) }
            14 -> { val database = component.database.get() as AppDatabase; database.subscribedChannelDao().also { Preconditions.checkNotNullFromProvides(it) } }
            15 -> { val historyDao = component.watchHistoryDao.get() as WatchHistoryDao; WatchHistoryRepository(historyDao) }
            16 -> { val database = component.database.get() as AppDatabase; database.watchHistoryDao().also { Preconditions.checkNotNullFromProvides(it) } }
            // The watch history DAO built by id 16 also feeds WatchHistoryRepository in id 15, so
            // both objects work on the same history table.
            17 -> { val api = component.kvApi.get() as KVApi; val extractorHelper = component.extractorHelper.get() as ExtractorHelper; val watchHistoryDao = component.watchHistoryDao.get() as WatchHistoryDao; VideoRepository(api, extractorHelper, watchHistoryDao) }
            18 -> ActionsHelper()
            19 -> { val client = component.okHttpClient.get() as OkHttpClient; val json = component.json.get() as Json; PairApi(client, json) }
            // ServiceClient, like PairApi, talks to OkHttp directly, while KVApi goes through the
            // Ktor client.
            20 -> { val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule); val okHttpClient = component.okHttpClient.get() as OkHttpClient; val json = component.json.get() as Json; ServiceClient(context, okHttpClient, json) }
            else -> throw AssertionError(providerId)
        }
    }
}
