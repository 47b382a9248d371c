package ui

import androidx.compose.runtime.MutableState

/** Flag setters of the top bar's dialogs. */
object Icons {
    @JvmStatic fun setPrimaryFlag(state: MutableState<Any>, value: Boolean) { state.value = value }
    @JvmStatic fun setSecondaryFlag(state: MutableState<Any>, value: Boolean) { state.value = value }
}
