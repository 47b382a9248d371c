// Stand-ins for ActivityResultRegistry internals: a key's lifecycle container, the observer a
// registration adds, and the random request code generator.
package results

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.random.Random

class LifecycleContainer(val lifecycle: Lifecycle) {
    val observers = ArrayList<LifecycleEventObserver>()
}

/** Drops the registration when its owner is destroyed. */
class ResultLifecycleObserver(
    private val registry: activity.ResultRegistry,
    private val key: String,
    val callback: Any,
    val contract: Any,
) : LifecycleEventObserver {
    /**
     * Handles only ON_DESTROY; the registry's own observer also attaches the callback on ON_START
     * and detaches it on ON_STOP.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            registry.keyToCode.remove(key)?.let { registry.codeToKey.remove(it) }
            registry.keyToLifecycle.remove(key)
        }
    }
}

object RandomCodeSource {
    /** Request codes above the 16 bits that fragments use. */
    @JvmField val instance: () -> Int = { Random.nextInt(Int.MAX_VALUE - 0xffff) + 0x10000 }
}
