/*
 * Keeps track of downloaded videos and of downloads still in progress. Saved rows are read from
 * Room as a flow that re-emits on table writes. Renames go to the dao's database. Deletion goes
 * through DeleteDownloadCoroutine, which cancels the work, removes the file and gallery entry,
 * then the row and the progress entry. Progress lives only in memory as a map inside a StateFlow.
 * A companion helper copies a finished file into the public Movies gallery on Android 10 and
 * later.
 */
package app.repository

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import androidx.work.WorkManager
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.core.DownloadedVideoDao
import app.core.DownloadedVideoUpdateTask
import app.core.SettingsStore
import com.pelnovik.android.data.local.DownloadedVideoEntity
import com.pelnovik.android.data.model.DownloadProgress
import dao.DownloadedVideosQueryCallable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.io.File

class DownloadRepository(val dao: DownloadedVideoDao, settingsStore: SettingsStore) {
    
    /**
     * Map keyed by video id. Each change assigns a fresh copy rather than mutating in place.
     * StateFlow compares by equality, and a mutated instance would still equal itself, so
     * collectors would not be told.
     */
    private val _downloadProgress = MutableStateFlow<Map<String, DownloadProgress>>(emptyMap())
    val downloadProgress: StateFlow<Map<String, DownloadProgress>> = _downloadProgress.asStateFlow()

    /** Newest first; emits again after each write to downloaded_videos. */
    fun getDownloadedVideos(): Flow<List<DownloadedVideoEntity>> = CoroutinesRoom.createFlow(
        dao.database,
        false,
        arrayOf("downloaded_videos"),
        DownloadedVideosQueryCallable(dao, RoomSQLiteQuery.acquire("SELECT * FROM downloaded_videos ORDER BY downloadedAt DESC", 0), 0)
    )

    /**
     * Each read of this property builds a new Room flow through getDownloadedVideos.
     */
    val downloads: Flow<List<DownloadedVideoEntity>> get() = getDownloadedVideos()

    suspend fun getDownloadedVideo(videoId: String): DownloadedVideoEntity? = dao.getDownloadedVideo(videoId)

    suspend fun deleteDownloadedFile(context: Context, videoId: String) = DeleteDownloadCoroutine(this, context, videoId)()

    suspend fun renameDownload(videoId: String, newTitle: String) {
        O1.g.b(dao.database, DownloadedVideoUpdateTask(dao, videoId, newTitle))
    }

    /**
     * The unique work name must match the one the download was enqueued under, for example id
     * "abc" gives "download_abc". The progress entry is dropped right away so observers stop
     * showing it.
     */
    fun cancelDownload(context: Context, videoId: String) {
        val workManager = WorkManager.getInstance(context)
        workManager.cancelUniqueWork("download_$videoId")
        removeProgress(videoId)
    }

    /**
     * Removing an id that is absent yields an equal map, so StateFlow emits nothing.
     */
    fun removeProgress(videoId: String) {
        val current = _downloadProgress.value.toMutableMap()
        current.remove(videoId)
        _downloadProgress.value = current
    }

    fun updateProgress(videoId: String, progress: DownloadProgress) {
        val current = _downloadProgress.value.toMutableMap()
        current[videoId] = progress
        _downloadProgress.value = current
    }

    companion object {
        /**
         * Salin file ke MediaStore (Gallery) agar muncul di aplikasi Galeri HP.
         * Return URI string jika berhasil, null jika gagal.
         */
        fun copyToMediaStore(context: Context, file: File, fileName: String): String? {
            // RELATIVE_PATH and IS_PENDING exist only from API 29, so older devices get null and
            // no copy is made.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return null
            
            val resolver = context.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                put(MediaStore.MediaColumns.RELATIVE_PATH, "${android.os.Environment.DIRECTORY_MOVIES}/PelnoVik")
                // A pending entry stays hidden from other apps until it is cleared after the copy.
                put(MediaStore.Video.Media.IS_PENDING, 1)
            }
            
            val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
            // Insert can return null, in which case nothing was created and null is returned.
            uri ?: return null
            
            try {
                resolver.openOutputStream(uri)?.use { outputStream ->
                    file.inputStream().use { inputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
                
                // Values are cleared so the update touches only IS_PENDING, and setting it to 0
                // publishes the video.
                contentValues.clear()
                contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
                resolver.update(uri, contentValues, null, null)
                
                return uri.toString()
            } catch (e: Exception) {
                android.util.Log.e("DownloadRepository", "Failed to copy to MediaStore: ${e.message}")
                // The half-written entry is removed so no pending item is left behind after a
                // failed copy.
                resolver.delete(uri, null, null)
                return null
            }
        }
    }
}
