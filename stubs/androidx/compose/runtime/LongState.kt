// Stand-in for androidx.compose.runtime's MutableLongState: a state holder of a long.
package androidx.compose.runtime

interface MutableLongState : MutableState<Long> {
    var longValue: Long
}

private class LongStateImpl(initial: Long) : MutableLongState {
    /**
     * Unlike Compose, the long is boxed in a generic state.
     */
    private val state = mutableStateOf(initial)
    override var longValue: Long
        get() = state.value
        set(v) { state.value = v }
    override var value: Long
        get() = longValue
        set(v) { longValue = v }
}

fun mutableLongStateOf(value: Long): MutableLongState = LongStateImpl(value)
