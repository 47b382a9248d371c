/*
 * Serves as a click callback and as an OkHttp callback. On a click, kinds 0 and 2 pass the payload
 * video's id to target, and kinds 1 and 3 pass its displayChannelId. Other kinds treat target as a
 * Call, cancel it and discard any error. As an OkHttp callback, payload is a continuation that is
 * resumed with the response. On failure it is resumed with the error, but only if the call was not
 * cancelled.
 */
package app.actions

import com.pelnovik.android.data.model.VideoData
import java.io.IOException
import kotlin.coroutines.Continuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

// kinds 0-3 forward the video's id or channel id to target; other kinds cancel the call in target
@Suppress("UNCHECKED_CAST")
class VideoClickHandler(
    val target: Any,
    val payload: Any,
    val kind: Int
) : Function1<Any?, Unit>, Callback {
    override fun invoke(arg: Any?) {
        when (kind) {
            // Kinds 0 and 2 behave the same; VideoListItem uses kinds 0 and 1, and
            // VideoItemContent uses kinds 2 and 3.
            0 -> (target as (String) -> Unit).invoke((payload as VideoData).id)
            1 -> (target as (String) -> Unit).invoke((payload as VideoData).displayChannelId)
            2 -> (target as (String) -> Unit).invoke((payload as VideoData).id)
            3 -> (target as (String) -> Unit).invoke((payload as VideoData).displayChannelId)
            else -> {
                try {
                    (target as Call).cancel()
                } catch (ignored: Throwable) {
                }
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        // A failure on a cancelled call leaves the continuation untouched.
        if (!call.isCanceled()) {
            (payload as Continuation<Response>).resumeWith(Result.failure(e))
        }
    }

    override fun onResponse(call: Call, response: Response) {
        (payload as Continuation<Response>).resumeWith(Result.success(response))
    }
}
