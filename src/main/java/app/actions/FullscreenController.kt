/*
 * Keeps one app-wide fullscreen flag in a StateFlow that starts false. With @Singleton scope every
 * injection point gets the same instance.
 */
package app.actions

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the player is fullscreen, shared by the watch screen and the player view model. The
 * app's component provides one instance (as ActionsHelper).
 */
@Singleton
class FullscreenController @Inject constructor() {
    @JvmField
    val state = MutableStateFlow(false)
}

/**
 * Lets code refer to the same class by the ActionsHelper name.
 */
typealias ActionsHelper = FullscreenController
