/*
 * Downloads an APK from a URL, pushing progress into the settings view model's state, then hands
 * the file to the system installer. Before that it checks that the file has the running app's
 * package name and the same signer set. The state goes from downloading at progress 0, through
 * progress callbacks, to either progress 1.0 or a "Download failed" error. A failed check or
 * launch sets an error instead.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File

/**
 * Downloads an APK update and launches the system installer for it.
 */
class InstallApkCoroutine(private val owner: SettingsViewModel, private val downloadUrl: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit {
        val uiState = owner.state
        val updateManager = owner.updateManager
        // Progress is reset to 0 so an earlier run's value is not shown while this download
        // starts.
        uiState.value = uiState.value.copy(isDownloading = true, progress = 0.0f)
        // A null result means the download failed and leads to the else branch, which clears
        // isDownloading.
        val file: File? = updateManager.download(downloadUrl) { progress ->
            uiState.value = uiState.value.copy(progress = progress)
        }
        if (file != null) {
            uiState.value = uiState.value.copy(isDownloading = false, progress = 1.0f)
            try {
                val context: Context = updateManager.context
                // The archive is checked before any URI or intent is built, so a mismatched file
                // never reaches the installer.
                if (!isSignedLikeInstalledApp(context, file)) {
                    Log.e("UpdateManager", "Install apk failed: package or signature mismatch")
                    uiState.value = uiState.value.copy(error = "Update verification failed")
                    return
                }
                val uri: Uri
                if (Build.VERSION.SDK_INT >= 24) {
                    uri = FileProvider.getUriForFile(context, file, context.packageName + ".fileprovider")
                } else {
                    uri = Uri.fromFile(file)
                }
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
                // NEW_TASK is needed because the context need not be an Activity; the read grant
                // lets the installer open the content URI.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(intent)
            } catch (e: Exception) {
                // Logged, and shown as the UI state's error.
                Log.e("UpdateManager", "Install apk failed: " + e.message)
                uiState.value = uiState.value.copy(error = "Install failed")
            }
        } else {
            uiState.value = uiState.value.copy(isDownloading = false, error = "Download failed")
        }
    }

    @Suppress("DEPRECATION")
    private fun isSignedLikeInstalledApp(context: Context, apk: File): Boolean {
        val pm = context.packageManager
        // An archive the package manager cannot parse yields null and counts as a mismatch.
        val archive = pm.getPackageArchiveInfo(apk.path, PackageManager.GET_SIGNATURES) ?: return false
        if (archive.packageName != context.packageName) return false
        val installed = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        val archiveSigners = archive.signatures?.map { it.toCharsString() }?.toSet() ?: return false
        val installedSigners = installed.signatures?.map { it.toCharsString() }?.toSet() ?: return false
        // An empty archive signer set is rejected so that two empty sets cannot pass as equal;
        // otherwise every signer must match as a set.
        return archiveSigners.isNotEmpty() && archiveSigners == installedSigners
    }
}
