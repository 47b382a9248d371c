/*
 * Wraps a downstream flow collector so that each incoming value is cast to DataStore Preferences
 * and passed through transform before it is emitted on.
 */
package app.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** The collector of a settings flow's map: each DataStore snapshot goes on as [transform]'s value. */
class SettingsMappingCollector(private val downstream: FlowCollector<Any?>, private val transform: (Preferences) -> Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(transform(value as Preferences))
}
