/*
 * Suspends while handing each value from UiEvents.events to CollectorLambda(5, this).
 */
package app.home

import app.flow.CollectorLambda
import app.nav.UiEvents
import z.x_2

internal suspend fun x_2.collectUpdatesSuspend() {
    UiEvents.events.collect(CollectorLambda(5, this))
}
