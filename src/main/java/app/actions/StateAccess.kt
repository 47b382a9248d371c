package app.actions

import androidx.compose.runtime.MutableState

// The getter/setter form in which this package's action classes reach Compose state.
internal fun <T> MutableState<T>.setValue(value: T) { this.value = value }
internal fun <T> MutableState<T>.getValue(): T = value
