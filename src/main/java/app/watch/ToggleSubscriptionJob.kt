/*
 * Runs a SubscriptionToggler for one video as a suspend function of a CoroutineScope, so it can
 * serve as a coroutine body.
 */
package app.watch

import com.pelnovik.android.data.model.VideoData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The subscribe toggle of the info panel as a coroutine block. */
internal class ToggleSubscriptionJob(private val viewModel: WatchViewModel, private val video: VideoData, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SubscriptionToggler(viewModel, video).run()
}
