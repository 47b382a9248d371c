package app.actions

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the player is in fullscreen; one instance for every screen that reads it. */
@Singleton
class FullscreenController @Inject constructor() {
    @JvmField val state = MutableStateFlow(false)
}
