/*
 * Checks for an app update inside the coroutine that runs it, publishing progress and the outcome
 * into the view model's state.
 */
package app.actions

import app.update.FetchUpdateInfoJob
import com.pelnovik.android.data.update.UpdateInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckUpdatesCoroutine(val viewModel: UpdateViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val state = viewModel.internalState
        // Clears any earlier result and error first, so the UI shows only the in-progress flag.
        state.value = state.value.copy(
            updateInfo = null,
            isCheckingForUpdates = true,
            updateError = null
        )
        val repository = viewModel.updateRepository
        // The fetch runs on the IO dispatcher and resumes here with its result.
        val info: UpdateInfo? = withContext(Dispatchers.IO, FetchUpdateInfoJob(repository, null))
        // A null result counts as a failure and sets the error message.
        state.value = state.value.copy(
            updateInfo = info,
            isCheckingForUpdates = false,
            updateError = if (info == null) "Failed to check for updates" else null
        )
    }


}
