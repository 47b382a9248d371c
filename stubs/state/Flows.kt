// Stand-in names for kotlinx.coroutines.flow.MutableStateFlow and its factory.
package state

import kotlinx.coroutines.flow.MutableStateFlow

typealias MutableFlow<T> = MutableStateFlow<T>

object Flows {
    fun <T> mutableOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
