/*
 * Wraps the update client's fetchUpdateInfo as a suspend function of a CoroutineScope, so it can
 * serve as a coroutine body.
 */
package app.update

import app.network.ServiceClient
import com.pelnovik.android.data.update.UpdateInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The update check's body; null when the server gives no update info.
 */
class FetchUpdateInfoJob(private val updateClient: ServiceClient, completion: Continuation<*>?) : suspend (CoroutineScope) -> UpdateInfo? {
    override suspend fun invoke(scope: CoroutineScope): UpdateInfo? = updateClient.fetchUpdateInfo()
}
