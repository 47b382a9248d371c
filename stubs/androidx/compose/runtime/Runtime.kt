// Stand-in for the Compose runtime's public API (androidx.compose.runtime): state holders,
// remember, effects and composition locals, run by the composer stand-in Composer. Composables are
// plain functions here: they reach the composer that is composing through currentComposer.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

/** The composer of the composition that runs on this thread now. */
val currentComposer: Composer
    get() = Composer.current ?: error("Composable called outside a composition")

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

/** One state object answers to every name the code gives it (MutableState, R.X_2, R.R0_2). */
class SnapshotMutableStateImpl(initial: Any?) : R.X_2 {
    /**
     * Unlike snapshot state, a write is seen by every thread at once, with no snapshot to isolate
     * it or apply it.
     */
    @Volatile private var current: Any? = initial

    override var value: Any?
        get() {
            Composer.recordRead(this)
            return current
        }
        set(v) {
            if (current != v) {
                current = v
                Composer.recordWrite(this)
            }
        }

    override fun toString() = "MutableState(value=$current)"
}

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableStateImpl(value) as MutableState<T>

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/** Told when a remembered value enters and leaves the composition. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
}

@Suppress("UNCHECKED_CAST")
private fun <T> rememberIn(groupKey: Any, keys: Array<out Any?>, calculation: () -> T): T {
    val composer = currentComposer
    composer.startGroup(groupKey)
    var invalid = false
    for (key in keys) invalid = composer.changed(key) or invalid
    var value = composer.rememberedValue()
    if (invalid || value === Composer.Empty) {
        value = calculation()
        composer.updateRememberedValue(value)
    }
    composer.endGroup()
    return value as T
}

/**
 * The group key is the calculation's class, where Compose uses a key for the call site.
 */
fun <T> remember(calculation: () -> T): T = rememberIn(calculation.javaClass, emptyArray(), calculation)

fun <T> remember(key1: Any?, calculation: () -> T): T = rememberIn(calculation.javaClass, arrayOf(key1), calculation)

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    rememberIn(calculation.javaClass, arrayOf(key1, key2), calculation)

fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberIn(calculation.javaClass, keys, calculation)

/** Coroutines of a composition run on the main thread. */
internal val compositionContext: CoroutineContext get() = Dispatchers.Main

private class LaunchedEffectImpl(private val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private var job: Job? = null
    override fun onRemembered() {
        // Unlike Compose, the job gets no frame clock from the composition, so withFrameNanos has
        // no clock to wait on here.
        job = CoroutineScope(compositionContext).launch(block = block)
    }

    override fun onForgotten() {
        job?.cancel()
    }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    rememberIn(block.javaClass, arrayOf(key1)) { LaunchedEffectImpl(block) }
}

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    rememberIn(block.javaClass, arrayOf(key1, key2)) { LaunchedEffectImpl(block) }
}

interface DisposableEffectResult {
    fun dispose()
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() = onDisposeEffect()
        }
}

private class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun onRemembered() {
        result = effect(DisposableEffectScope())
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    rememberIn(effect.javaClass, arrayOf(key1)) { DisposableEffectImpl(effect) }
}

private class CompositionScope : RememberObserver {
    val scope = CoroutineScope(SupervisorJob() + compositionContext)
    override fun onRemembered() {}
    override fun onForgotten() = scope.cancel()
}

fun rememberCoroutineScope(): CoroutineScope = remember { CompositionScope() }.scope

fun <T> StateFlow<T>.collectAsState(): State<T> = collectAsState(value)

fun <T : R, R> Flow<T>.collectAsState(initial: R): State<R> {
    val state = rememberIn("collectAsState", arrayOf(this)) { mutableStateOf(initial) }
    val flow = this
    rememberIn("collect", arrayOf(this)) {
        LaunchedEffectImpl { flow.collect { state.value = it } }
    }
    return state
}

open class CompositionLocal<T>(internal val defaultFactory: () -> T) {
    @Suppress("UNCHECKED_CAST")
    val current: T
        get() = currentComposer.consume(this) as T
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

/**
 * Unlike Compose, this is the same as the static kind, and reads of the local are not tracked.
 */
fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    currentComposer.provide(values.associate { it.compositionLocal to it.value }, content)
}
