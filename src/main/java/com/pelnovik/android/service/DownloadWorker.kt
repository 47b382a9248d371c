/*
 * Downloads a single video as a WorkManager job. It reads the video's fields from the input data,
 * asks the extractor for a stream at the requested quality, and writes the HTTP body to <id>.mp4.
 * Each chunk reports a fraction through the repository's progress map, so screens that watch it
 * can redraw. After the copy, the file is added to the MediaStore and a DownloadedVideoEntity
 * carrying the content URI is handed to the database task. On any failure or cancellation, the
 * partial file is deleted.
 */
package com.pelnovik.android.service

import android.content.Context
import android.os.Environment
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.core.DatabaseTask
import app.playback.ExtractorHelper
import app.repository.DownloadRepository
import com.pelnovik.android.data.local.DownloadedVideoEntity
import com.pelnovik.android.data.model.DownloadProgress
import com.pelnovik.android.data.model.DownloadStatus
import com.pelnovik.android.data.model.Quality
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads one video at the quality in its input data into the app's movies folder, reporting
 * progress into the repository's map, then copies it to the MediaStore and records the row.
 */
class DownloadWorker(
    context: Context,
    params: WorkerParameters,
    private val downloadRepository: DownloadRepository,
    private val extractorHelper: ExtractorHelper,
    private val client: OkHttpClient,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A missing video_id fails the job before any file or progress entry exists. The other
        // text fields fall back to empty strings.
        val videoId = inputData.getString("video_id") ?: return Result.failure()
        val title = inputData.getString("title") ?: ""
        val thumbnail = inputData.getString("thumbnail") ?: ""
        val channelTitle = inputData.getString("channel_title") ?: ""
        val duration = inputData.getString("duration") ?: ""
        // An unknown quality string is kept for the progress entry and the row, but it maps to
        // RECOMMENDED when the stream is extracted below.
        val quality = inputData.getString("quality") ?: Quality.RECOMMENDED.value
        // Each report replaces this video's whole DownloadProgress entry and repeats the title and
        // the other fields, so the row can be drawn before the database has it.
        val report = { progress: Float, status: DownloadStatus, message: String? ->
            downloadRepository.updateProgress(videoId, DownloadProgress(videoId, progress, status, message, title, thumbnail, channelTitle, duration, quality))
        }
        // Falls back to internal storage when getExternalFilesDir returns null.
        val dir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: applicationContext.filesDir
        // The name is fixed per id, so downloading the same video again overwrites the earlier
        // file.
        val file = File(dir, "$videoId.mp4")
        return try {
            // Reported before extraction, so the entry shows at 0 while the stream URL is being
            // looked up.
            report(0f, DownloadStatus.DOWNLOADING, "Downloading")
            val stream = extractorHelper.extractStream(videoId, Quality.values().firstOrNull { it.value == quality } ?: Quality.RECOMMENDED)
            withContext(Dispatchers.IO) {
                // execute blocks, hence the IO context. use closes the response even when the loop
                // throws.
                client.newCall(Request.Builder().url(stream.videoUrl).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
                    // contentLength is -1 when the server sends no length, and then no fraction is
                    // reported until completion.
                    val total = response.body.contentLength()
                    file.outputStream().use { out ->
                        val input = response.body.byteStream()
                        val buffer = ByteArray(8192)
                        var done = 0L
                        while (true) {
                            // Checks for cancellation between 8 KiB chunks, so a stopped job ends
                            // promptly with CancellationException.
                            ensureActive()
                            val n = input.read(buffer)
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            done += n
                            // Example: a total of 10,000,000 bytes with 2,500,000 done reports
                            // 0.25.
                            if (total > 0) report(done.toFloat() / total, DownloadStatus.DOWNLOADING, "Downloading")
                        }
                    }
                }
            }
            val contentUri = DownloadRepository.copyToMediaStore(applicationContext, file, "$title.mp4")
            val dao = downloadRepository.dao
            // The size is read from the written file, not from the response header.
            val entity = DownloadedVideoEntity(videoId, title, quality, file.absolutePath, file.length(), duration, thumbnail, channelTitle, contentUri)
            O1.g.b(dao.database, DatabaseTask(dao, entity, 0))
            // Completion is reported only after the MediaStore copy and the database task have
            // returned.
            report(1f, DownloadStatus.COMPLETED, "Download complete")
            Result.success()
        } catch (e: CancellationException) {
            file.delete()
            throw e
        } catch (e: Exception) {
            file.delete()
            report(0f, DownloadStatus.ERROR, e.message ?: "Download failed")
            Result.failure()
        }
    }
}
