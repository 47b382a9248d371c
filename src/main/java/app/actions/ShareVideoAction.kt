/*
 * Builds a plain-text send intent carrying a watch link made from the video's id. It opens the
 * system chooser titled with label, or with the video's title when label is null.
 */
package app.actions

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.pelnovik.android.data.model.VideoData

/** Shares a player video's link through the system chooser. */
class ShareVideoAction(
    private val context: Context,
    private val video: VideoData,
    private val label: String?,
    private val playerState: MutableState<Any>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://youtube.com/watch?v=${video.id}")
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity, for
        // example the application context.
        context.startActivity(Intent.createChooser(send, label ?: video.title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
