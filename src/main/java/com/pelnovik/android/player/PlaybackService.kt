/*
 * Runs a media library session over the player that PlaybackManager owns, so outside controllers
 * can browse, search and start playback. onCreate builds the one session with a LibraryCallback,
 * onGetSession hands it to every controller, and onDestroy releases it and cancels the coroutine
 * scope. Browse, item, search-result, add and resumption requests go through launchFuture, which
 * starts a loader on the IO scope and returns a future that the loader completes. The item
 * builders turn catalog videos and downloads into MediaItems. resolveItem gives an item that has
 * only an id a playable URI, and it prefers a downloaded copy over a network stream.
 */
package com.pelnovik.android.player

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import app.playback2.PlaybackManager
import app.playback2.loadChildren
import app.playback2.loadItem
import app.playback2.resolveAutoItems
import app.playback2.loadResumptionItem
import app.playback2.loadSearchResults
import app.repository.DownloadRepository
import app.repository.SubscriptionRepo
import app.repository.VideoRepository
import app.repository.WatchHistoryRepository
import com.google.common.util.concurrent.SettableFuture
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.pelnovik.android.R
import com.pelnovik.android.data.local.DownloadedVideoEntity
import com.pelnovik.android.data.model.VideoData
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Background playback: a media library session on the shared player of [PlaybackManager], so
 * other controllers (car, system media controls) can browse the library, search, and play.
 */
@AndroidEntryPoint
class PlaybackService : MediaLibraryService() {
    /**
     * Source of the player that the session wraps; the session is released in onDestroy, but the
     * player is not.
     */
    @Inject lateinit var playbackManager: PlaybackManager
    @Inject lateinit var subscriptionRepository: SubscriptionRepo
    @Inject lateinit var historyRepository: WatchHistoryRepository
    @Inject lateinit var downloadRepository: DownloadRepository
    @Inject lateinit var videoRepository: VideoRepository

    /**
     * SupervisorJob keeps one failing loader from cancelling the scope and every other pending
     * request with it. The IO dispatcher is used because loaders reach the network and the
     * database.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Null before onCreate and after onDestroy; onGetSession returns whatever it holds at that
     * moment.
     */
    private var session: MediaLibrarySession? = null

    override fun onCreate() {
        super.onCreate()
        // playbackManager can be read here only because super.onCreate() above performs the Hilt
        // injection of the @Inject fields.
        session = MediaLibrarySession.Builder(this, playbackManager.getPlayer(), LibraryCallback()).build()
    }

    /**
     * Every controller, whatever its info, gets the same session built in onCreate.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession? = session

    override fun onDestroy() {
        // The player belongs to PlaybackManager and stays for the app.
        session?.release()
        session = null
        // Stops any loader coroutines still running for controllers, after the session is already
        // gone.
        scope.cancel()
        super.onDestroy()
    }

    /**
     * A folder node: browsable but not playable, so a controller opens it to list its children
     * instead of playing it. It is used for the ROOT item.
     */
    fun createBrowsableItem(id: String, title: String): MediaItem = MediaItem.Builder()
        .setMediaId(id)
        .setMediaMetadata(MediaMetadata.Builder().setTitle(title).setIsBrowsable(true).setIsPlayable(false).build())
        .build()

    /**
     * A playable leaf with no URI, so resolveItem must give it a stream before the player can load
     * it.
     */
    fun videoToMediaItem(video: VideoData): MediaItem = MediaItem.Builder()
        .setMediaId(video.id)
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setTitle(video.title)
                .setArtist(video.displayChannelTitle)
                .setArtworkUri(Uri.parse(video.displayThumbnail))
                .setIsBrowsable(false)
                .setIsPlayable(true)
                .build(),
        )
        .build()

    /**
     * A playable leaf that already carries a URI, so resolveItem returns it unchanged.
     */
    fun downloadToMediaItem(video: DownloadedVideoEntity): MediaItem = MediaItem.Builder()
        .setMediaId(video.videoId)
        .setUri(video.contentUri?.let { Uri.parse(it) } ?: Uri.fromFile(File(video.filePath)))
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setTitle(video.title)
                .setArtist(video.channelTitle)
                .setArtworkUri(video.thumbnail.takeIf { it.isNotBlank() }?.let { Uri.parse(it) })
                .setIsBrowsable(false)
                .setIsPlayable(true)
                .build(),
        )
        .build()

    /**
     * Gives an item that has only its id a stream to play: the downloaded file, else the best
     * stream that carries its own sound. Null when there is none.
     */
    suspend fun resolveItem(item: MediaItem): MediaItem? {
        // localConfiguration is set only when a URI was given, so an item that can already play
        // passes through untouched.
        if (item.localConfiguration != null) return item
        // A stored download, looked up by the media id as video id, wins over the network.
        downloadRepository.dao.getDownloadedVideo(item.mediaId)?.let { return downloadToMediaItem(it) }
        // Example: formats of 1080p video only, 720p with audio and 360p with audio leave 720p and
        // 360p after the filter, and the greatest height, 720p, is picked. If no format has audio
        // and a non-blank URL, the result is null.
        val format = videoRepository.getPlaybackInfo(item.mediaId, "best").videoFormats
            .filter { it.hasAudio && it.url.isNotBlank() }
            .maxByOrNull { it.height } ?: return null
        // buildUpon keeps the id and metadata and adds only the stream URI.
        return item.buildUpon().setUri(Uri.parse(format.url)).build()
    }

    /**
     * The future is created untyped and cast to T, so the block must set a value of the type the
     * caller's future promises.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> launchFuture(block: suspend (SettableFuture<Any?>) -> Unit): ListenableFuture<T> {
        val future = SettableFuture.create<Any?>()
        // Returns at once. The block runs on the IO scope and must complete the future itself, or
        // the future stays pending.
        scope.launch { block(future) }
        return future as ListenableFuture<T>
    }

    /**
     * Inner, so the callbacks can reach the service's scope, strings and helpers.
     */
    private inner class LibraryCallback : MediaLibrarySession.Callback {
        /**
         * The root is always the same browsable item, with id ROOT and the app name as title,
         * answered synchronously with the params echoed back.
         */
        override fun onGetLibraryRoot(
            session: MediaLibrarySession,
            browser: MediaSession.ControllerInfo,
            params: LibraryParams?,
        ): ListenableFuture<LibraryResult<MediaItem>> =
            Futures.immediateFuture(LibraryResult.ofItem(createBrowsableItem("ROOT", getString(R.string.app_name)), params))

        /**
         * The page and page size are passed straight through, and loadChildren sets the page of
         * children on the future it receives.
         */
        override fun onGetChildren(
            session: MediaLibrarySession,
            browser: MediaSession.ControllerInfo,
            parentId: String,
            page: Int,
            pageSize: Int,
            params: LibraryParams?,
        ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> =
            launchFuture { loadChildren(parentId, page, pageSize, it, params) }

        /**
         * loadItem completes the future with the item for this id.
         */
        override fun onGetItem(
            session: MediaLibrarySession,
            browser: MediaSession.ControllerInfo,
            mediaId: String,
        ): ListenableFuture<LibraryResult<MediaItem>> = launchFuture { loadItem(mediaId, it) }

        /**
         * Reports success at once without starting any work. Results are produced only when the
         * controller then calls onGetSearchResult.
         */
        override fun onSearch(
            session: MediaLibrarySession,
            browser: MediaSession.ControllerInfo,
            query: String,
            params: LibraryParams?,
        ): ListenableFuture<LibraryResult<Void>> = Futures.immediateFuture(LibraryResult.ofVoid(params))

        /**
         * loadSearchResults receives the query, the page size and the future, and completes that
         * future.
         */
        override fun onGetSearchResult(
            session: MediaLibrarySession,
            browser: MediaSession.ControllerInfo,
            query: String,
            page: Int,
            pageSize: Int,
            params: LibraryParams?,
        ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> =
            launchFuture { loadSearchResults(query, pageSize, it, params) }

        /**
         * resolveAutoItems gets the service itself and returns the final list through its
         * callback, which completes the future.
         */
        override fun onAddMediaItems(
            mediaSession: MediaSession,
            controller: MediaSession.ControllerInfo,
            mediaItems: List<MediaItem>,
        ): ListenableFuture<List<MediaItem>> =
            launchFuture { future -> resolveAutoItems(mediaItems, this@PlaybackService) { future.set(it) } }

        /**
         * Answers a controller's request to resume playback; loadResumptionItem completes the
         * future with the items and the start position.
         */
        override fun onPlaybackResumption(
            mediaSession: MediaSession,
            controller: MediaSession.ControllerInfo,
        ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> = launchFuture { loadResumptionItem(it) }
    }
}
