/*
 * Exposes one app-wide stream of UI events for screens to collect.
 */
package app.nav

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** Nothing in the app sends a UI event, so the flow completes at once. */
object UiEvents {
    val events: Flow<Any?> = emptyFlow()
}
