/*
 * Acts as the app's dependency container. Listed types come from singleton providers, and the
 * application context and SavedStateHandle are supplied directly. Any other type is built through
 * its single @Inject constructor, with each parameter resolved the same way, and inject fills a
 * target's @Inject fields by the same rules.
 */
package app.startup

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.actions.ActionsHelper
import app.core.DownloadedVideoDao
import app.core.FileLogger
import app.core.SettingsStore
import app.core.SubscribedChannelDao
import app.core.WatchHistoryDao
import app.network.ServiceClient
import app.playback.ExtractorHelper
import app.playback2.PlaybackManager
import app.repository.ChannelRepository
import app.repository.DownloadRepository
import app.repository.SubscriptionRepo
import app.repository.VideoRepository
import app.repository.WatchHistoryRepository
import com.pelnovik.android.data.api.KVApi
import com.pelnovik.android.data.api.PairApi
import com.pelnovik.android.data.local.AppDatabase
import app.support.ServiceBuilderHolder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.DoubleCheck
import io.ktor.client.HttpClient
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import androidx.hilt.work.HiltWorkerFactory

/**
 * The application's component: one provider per dependency (DependencyProvider builds each, and
 * each is kept as a singleton), field injection by type for the entry points (application,
 * activity, service), and @Inject classes such as the view models built from their constructors.
 */
class AppComponent(val contextModule: ApplicationContextModule) : DefaultViewModelFactories.ViewModelEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    /**
     * DoubleCheck makes the first get() build the instance through DependencyProvider, and every
     * later get() returns that same instance.
     */
    private fun singleton(providerId: Int): Provider<Any> = DoubleCheck.provider(DependencyProvider(this, providerId))

    /**
     * The number is the id passed to DependencyProvider; the worker factory below uses provider 0,
     * and DownloadWorkerFactory reads three of these fields.
     */
    val workerAssistedFactory = singleton(0)
    val downloadRepository = singleton(1)
    val downloadDao = singleton(2)
    val database = singleton(3)
    val settingsStore = singleton(4)
    val extractorHelper = singleton(5)
    val kvApi = singleton(6)
    val httpClient = singleton(7)
    val json = singleton(8)
    val okHttpClient = singleton(9)
    val fileLogger = singleton(10)
    val playbackManager = singleton(11)
    val channelRepository = singleton(12)
    val subscriptionRepo = singleton(13)
    val subscribedChannelDao = singleton(14)
    val watchHistoryRepository = singleton(15)
    val watchHistoryDao = singleton(16)
    val videoRepository = singleton(17)
    val actionsHelper = singleton(18)
    val pairApi = singleton(19)
    val serviceClient = singleton(20)

    @Suppress("UNCHECKED_CAST")
    private val workerFactory: Provider<Any> = DoubleCheck.provider(Provider<Any> {
        HiltWorkerFactory(mapOf("com.pelnovik.android.service.DownloadWorker" to workerAssistedFactory as Provider<WorkerAssistedFactory<*>>))
    })

    /**
     * Lookup is by exact class, so asking for a subtype or supertype of a listed type finds no
     * match here and falls through to constructor building.
     */
    private val providers: Map<Class<*>, Provider<Any>> = mapOf(
        DownloadRepository::class.java to downloadRepository,
        DownloadedVideoDao::class.java to downloadDao,
        AppDatabase::class.java to database,
        SettingsStore::class.java to settingsStore,
        ExtractorHelper::class.java to extractorHelper,
        KVApi::class.java to kvApi,
        HttpClient::class.java to httpClient,
        Json::class.java to json,
        OkHttpClient::class.java to okHttpClient,
        FileLogger::class.java to fileLogger,
        PlaybackManager::class.java to playbackManager,
        ChannelRepository::class.java to channelRepository,
        SubscriptionRepo::class.java to subscriptionRepo,
        SubscribedChannelDao::class.java to subscribedChannelDao,
        WatchHistoryRepository::class.java to watchHistoryRepository,
        WatchHistoryDao::class.java to watchHistoryDao,
        VideoRepository::class.java to videoRepository,
        ActionsHelper::class.java to actionsHelper,
        PairApi::class.java to pairApi,
        ServiceClient::class.java to serviceClient,
        HiltWorkerFactory::class.java to workerFactory,
    )

    /** The instance of [type]: provided, the application context, or built from its @Inject constructor. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: Class<T>): T = get(type, SavedStateHandle())

    /**
     * A listed provider wins over the context checks and over constructor building, so a listed
     * type is never rebuilt.
     */
    private fun <T> get(type: Class<T>, handle: SavedStateHandle): T {
        providers[type]?.let { return it.get() as T }
        if (type == Context::class.java || type == android.app.Application::class.java) return contextModule.applicationContext as T
        // The same handle is passed down the whole resolution, so every class built for one view
        // model shares its SavedStateHandle; the public get gives each call a new empty one.
        if (type == SavedStateHandle::class.java) return handle as T
        // Exactly one @Inject constructor is required; none or several throw IllegalStateException
        // naming the type.
        val constructor = type.constructors.singleOrNull { it.isAnnotationPresent(Inject::class.java) }
            ?: throw IllegalStateException("${type.name} is not provided by the app's component")
        // Constructor-built objects are new on every request, unlike the singletons. For example,
        // a view model taking VideoRepository and SavedStateHandle gets provider 17's instance and
        // the handle.
        return constructor.newInstance(*constructor.parameterTypes.map { get(it, handle) }.toTypedArray()) as T
    }

    /** Sets the @Inject fields of [target], an application, activity or service. */
    fun inject(target: Any) {
        // Walks from the target's class up through its superclasses and stops before Any, so
        // @Inject fields declared in a base class are set too.
        var type: Class<*>? = target.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (!field.isAnnotationPresent(Inject::class.java)) continue
                field.isAccessible = true
                field.set(target, get(field.type))
            }
            type = type.superclass
        }
    }

    /**
     * View models are built with the handle the factory supplies, so their constructor can take a
     * SavedStateHandle.
     */
    override fun <T : ViewModel> hiltViewModel(type: Class<T>, handle: SavedStateHandle): T = get(type, handle)

    /**
     * Every call makes a new holder around this component.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceBuilderHolder(this)
}
