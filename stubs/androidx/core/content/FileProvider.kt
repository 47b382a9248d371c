// Stand-in for androidx.core.content.FileProvider: hands out content:// URIs for app files under
// the provider's authority, the path relative to the app's data directory.
package androidx.core.content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import java.io.File

open class FileProvider : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    companion object {
        @JvmStatic
        fun getUriForFile(context: Context, file: File, authority: String): Uri {
            val root = context.applicationInfo.dataDir ?: context.filesDir.parent
            // Taken relative to the data directory, unchecked; FileProvider maps files by
            // configured path names and throws for others.
            val path = file.canonicalPath.removePrefix(File(root).canonicalPath).trimStart('/')
            return Uri.Builder().scheme("content").authority(authority).encodedPath("/" + path).build()
        }
    }
}
