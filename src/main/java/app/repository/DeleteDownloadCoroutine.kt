package app.repository

import android.content.Context
import android.util.Log
import app.core.DatabaseTask
import java.io.File

class DeleteDownloadCoroutine(
    private val repository: DownloadRepository,
    private val context: Context,
    private val videoId: String
) {
    /**
     * Cancelling first also drops the progress entry. A missing entity still leads to the database
     * removal and progress clearing below.
     */
    suspend operator fun invoke() {
        // Cancel any active download work
        repository.cancelDownload(context, videoId)
        
        // Get video entity to find file paths
        val video = repository.dao.getDownloadedVideo(videoId)
        if (video != null) {
            // File and MediaStore errors are only logged, so the database row and progress entry
            // are removed even if deletion throws.
            try {
                // Delete actual file
                val file = File(video.filePath)
                // The result of delete() is ignored; a file that cannot be removed stays on disk.
                if (file.exists()) file.delete()
                
                // Delete from MediaStore Gallery
                if (!video.contentUri.isNullOrEmpty()) {
                    val uri = android.net.Uri.parse(video.contentUri)
                    context.contentResolver.delete(uri, null, null)
                }
            } catch (e: Exception) {
                Log.e("DownloadRepository", "Error deleting file for $videoId: ${e.message}")
            }
        }
        
        // Remove from database
        O1.g.b(repository.dao.database, DatabaseTask(repository.dao, videoId, 1))
        
        // Remove from active downloads map
        repository.removeProgress(videoId)
    }
}
