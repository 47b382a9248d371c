/*
 * Sets up the process at launch. In order, it installs a crash-logging handler, blocks until
 * startup initialization completes, creates a notification channel on Android 8.0+ and initializes
 * WorkManager with the Hilt worker factory. It also serves as the image loader factory, building a
 * loader whose network fetches go through an OkHttp client. Fields are injected by Hilt during
 * super.onCreate, so everything after that call can use them.
 */
package com.pelnovik.android

import androidx.work.Configuration

import platform.NotificationChannels

import app.startup.BaseApplication
import app.startup.StartupInitializer

import app.core.CrashLoggingHandler
import app.core.FileLogger
import app.core.SettingsStore

import app.actions.ActionTask

import jetpack.WorkConfig
import jetpack.WorkConfigProvider

import backgroundwork.WorkScheduler

import android.app.NotificationManager
import android.content.Context
import android.os.Build

import com.pelnovik.android.data.api.KVApi

import dagger.hilt.android.HiltAndroidApp

import app.support.ImageLoaderBuilder
import app.support.ListUtils

import java.util.ArrayList

import images.ImageComponents
import images.ImageData
import images.ImageLoader
import images.ImageLoaderFactory

import javax.inject.Inject

import okhttp3.OkHttpClient

import compat.NetworkFetcherFactory

import androidx.hilt.work.HiltWorkerFactory
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

@HiltAndroidApp
class PelnoVikApp : BaseApplication(), WorkConfigProvider, ImageLoaderFactory {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var kvApi: KVApi

    @Inject
    lateinit var settingsDataStore: SettingsStore

    @Inject
    lateinit var fileLogger: FileLogger

    /**
     * A new OkHttp client is built on each call, and the fetcher factory's lambda returns that
     * same client each time it is invoked.
     */
    override fun newImageLoader(context: Context): ImageLoader {
        val okHttpClient = OkHttpClient.Builder().build()
        val builder = ImageLoaderBuilder(context)
        val interceptors = ArrayList<Any>()
        val mappers = ArrayList<Any>()
        val keyers = ArrayList<Any>()
        val fetcherFactories = ArrayList<Any>()
        val decoderFactories = ArrayList<Any>()

        // Network fetching goes through the shared OkHttp client
        val fetcherFactory = NetworkFetcherFactory { okHttpClient }
        // Only fetcherFactories gets an entry; the other four lists are passed on empty.
        fetcherFactories.add(ActionTask(fetcherFactory, ImageData::class, 14))
        // The components take five lists in a fixed order: interceptors, mappers, keyers, fetcher
        // factories and decoder factories.
        builder.components = ImageComponents(
            ListUtils.immutableCopy(interceptors),
            ListUtils.immutableCopy(mappers),
            ListUtils.immutableCopy(keyers),
            ListUtils.immutableCopy(fetcherFactories),
            ListUtils.immutableCopy(decoderFactories)
        )
        return builder.build()
    }

    override fun onCreate() {
        // Must come first, because Hilt injects fileLogger and workerFactory here, and the lines
        // below read them.
        super.onCreate()
        
        // Initialize File Logger for crash diagnostics
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        // The previous default handler is passed to the new handler, so it stays reachable after
        // replacement.
        Thread.setDefaultUncaughtExceptionHandler(CrashLoggingHandler(fileLogger, defaultHandler))
        
        // Run startup initialization
        runBlocking(block = StartupInitializer(this, null))
        
        // Create notification channel (Android 8.0+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.prepare()
            val channel = NotificationChannels.create()
            NotificationChannels.configure(channel)

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // If building or initializing the configuration throws, onCreate still completes, but this
        // call leaves WorkManager uninitialized.
        try {
            // Initialize WorkManager with the injected worker factory
            val configurationBuilder = Configuration.Builder()
            configurationBuilder.workerFactory = workerFactory
            WorkScheduler.initialize(this, WorkConfig(configurationBuilder))
        } catch (e: Exception) {
            // Initialization failures are ignored
        }
    }

    init {
        // Create the application scope from a new job and the IO dispatcher
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
