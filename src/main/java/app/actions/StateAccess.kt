/*
 * Extension functions that give Compose state, MutableStateFlow and DataStore the names the action
 * classes call: plain value reads and writes, an update, and updateData. j ignores its expected
 * value and always writes, unlike a compare-and-set.
 */
package app.actions

import androidx.compose.runtime.MutableState

// The getter/setter form in which this package's action classes reach Compose state.
internal fun <T> MutableState<T>.setValue(value: T) { this.value = value }
internal fun <T> MutableState<T>.getValue(): T = value

/** MutableStateFlow's R8-named update: with no expected value it sets the new one. */
internal fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.j(expect: Any?, update: T) { value = update }

/** DataStore.updateData under its R8 name. */
internal suspend fun androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>.a(
    transform: suspend (androidx.datastore.preferences.core.Preferences) -> androidx.datastore.preferences.core.Preferences,
) = updateData(transform)
