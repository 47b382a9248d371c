// Stand-in for androidx.compose.runtime.Composer (ComposerImpl), with its R8 member names (B, P, U,
// p, f, h, d, K, e0, k, m, Y, l, h0; fields O and P) beside its readable ones. One pass runs the
// whole content: remembered values live in a table of keyed groups that outlives the pass, and the emitted elements form a new UiNode tree. A state
// read during a pass and written later schedules the next pass on the main thread.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import java.util.Collections
import java.util.WeakHashMap

class Composer(private val onTreeChanged: (UiNode) -> Unit) {
    private class Group(val key: Any?) {
        val slots = ArrayList<Any?>()
        val children = ArrayList<Group>()
    }

    private class Frame(val group: Group) {
        var slot = 0
        var child = 0
    }

    /** Inserting: nodes are created anew on every pass. */
    @JvmField var O: Boolean = true

    /** The compound key hash of the current group. */
    @JvmField var P: Int = 0

    private var content: (() -> Unit)? = null
    private val root = Group(0)
    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<UiNode>()
    private val locals = ArrayList<Map<CompositionLocal<*>, Any?>>()
    private val reads = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    private val forgotten = ArrayList<RememberObserver>()
    private val remembered = ArrayList<RememberObserver>()
    private var scheduled = false
    private var disposed = false
    var tree: UiNode = UiNode("Root")
        private set

    fun setContent(content: () -> Unit, rootLocals: Map<CompositionLocal<*>, Any?>) {
        this.content = content
        locals.clear()
        locals.add(rootLocals)
        compose()
    }

    /** Runs the content once, then applies what it remembered and forgot. */
    fun compose() {
        val body = content ?: return
        if (disposed) return
        scheduled = false
        val previous = current
        current = this
        synchronized(live) { live.add(this) }
        reads.clear()
        frames.clear()
        frames.add(Frame(root))
        nodes.clear()
        val top = UiNode("Root")
        nodes.add(top)
        try {
            body()
        } finally {
            val frame = frames.removeAt(frames.size - 1)
            trim(frame)
            current = previous
        }
        tree = top
        apply()
        onTreeChanged(top)
    }

    fun dispose() {
        disposed = true
        forgetGroup(root)
        root.children.clear()
        root.slots.clear()
        apply()
        synchronized(live) { live.remove(this) }
    }

    private fun apply() {
        val gone = ArrayList(forgotten)
        val added = ArrayList(remembered)
        forgotten.clear()
        remembered.clear()
        gone.forEach { it.onForgotten() }
        added.forEach { it.onRemembered() }
    }

    private fun invalidate() {
        if (scheduled || disposed) return
        scheduled = true
        // Unlike Compose's Recomposer, which waits for the next frame, this posts the pass
        // straight to the main looper.
        mainHandler.post { if (scheduled) compose() }
    }

    // ---- groups and slots ----

    fun startGroup(key: Any?) {
        val frame = frames[frames.size - 1]
        val children = frame.group.children
        var index = -1
        for (i in frame.child until children.size) {
            if (children[i].key == key) {
                index = i
                break
            }
        }
        val group = if (index >= 0) {
            children.removeAt(index)
        } else {
            Group(key)
        }
        children.add(frame.child, group)
        frame.child++
        frames.add(Frame(group))
        P = 31 * P + (key?.hashCode() ?: 0)
    }

    fun endGroup() {
        val frame = frames.removeAt(frames.size - 1)
        trim(frame)
        P = frames.fold(0) { hash, f -> 31 * hash + (f.group.key?.hashCode() ?: 0) }
    }

    /** Groups the pass did not reach leave the composition. */
    private fun trim(frame: Frame) {
        val children = frame.group.children
        while (children.size > frame.child) forgetGroup(children.removeAt(children.size - 1))
    }

    private fun forgetGroup(group: Group) {
        group.children.forEach { forgetGroup(it) }
        group.slots.forEach { if (it is RememberObserver) forgotten.add(it) }
    }

    fun rememberedValue(): Any? {
        val frame = frames[frames.size - 1]
        val slots = frame.group.slots
        if (frame.slot == slots.size) slots.add(Empty)
        return slots[frame.slot++]
    }

    fun updateRememberedValue(value: Any?) {
        val frame = frames[frames.size - 1]
        val old = frame.group.slots[frame.slot - 1]
        if (old !== value) {
            if (old is RememberObserver) forgotten.add(old)
            if (value is RememberObserver) remembered.add(value)
        }
        frame.group.slots[frame.slot - 1] = value
    }

    fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        if (old !== Empty && old == value) return false
        val frame = frames[frames.size - 1]
        frame.group.slots[frame.slot - 1] = value
        return true
    }

    // ---- composition locals ----

    fun consume(local: Any?): Any? {
        for (i in locals.indices.reversed()) {
            val layer = locals[i]
            if (layer.containsKey(local)) return layer[local]
        }
        return (local as CompositionLocal<*>).defaultFactory()
    }

    fun provide(values: Map<CompositionLocal<*>, Any?>, content: () -> Unit) {
        locals.add(values)
        try {
            content()
        } finally {
            locals.removeAt(locals.size - 1)
        }
    }

    // ---- nodes ----

    /** The node that content emitted now goes into. */
    val currentNode: UiNode get() = nodes[nodes.size - 1]

    /** Adds a node under the current one and makes it current for [content]. */
    fun <T : UiNode> emit(node: T, content: (T) -> Unit = {}): T {
        currentNode.add(node)
        nodes.add(node)
        try {
            content(node)
        } finally {
            nodes.removeAt(nodes.size - 1)
        }
        return node
    }

    // ---- R8 names ----

    fun B(): Boolean = false

    /**
     * B, read as getSkipping, always answers false, so every composable reruns in full on each
     * pass, where the real composer skips groups whose inputs are unchanged. This skipToGroupEnd
     * therefore does nothing.
     */
    fun P() {}

    fun U(key: Int) = startGroup(key)

    /** p(false) ends a group, p(true) ends a node. */
    fun p(isNode: Boolean) {
        if (isNode) {
            nodes.removeAt(nodes.size - 1)
            endGroup()
        } else {
            endGroup()
        }
    }

    fun f(value: Any?): Boolean = changed(value)

    fun h(value: Any?): Boolean = changed(value)

    fun d(value: Int): Boolean = changed(value)

    fun K(): Any? = rememberedValue()

    fun e0(value: Any?) = updateRememberedValue(value)

    fun k(local: Any?): Any? = consume(local)

    fun m(): Any = locals.fold(HashMap<CompositionLocal<*>, Any?>()) { all, layer -> all.apply { putAll(layer) } }

    /** Starts a node group; l or h0 then supplies the node. */
    fun Y() = startGroup("node")

    fun l(factory: Function0<*>) {
        val node = factory.invoke() as UiNode
        currentNode.add(node)
        nodes.add(node)
    }

    fun h0() {}

    // ---- readable names ----

    fun getSkipping(): Boolean = B()

    fun skipToGroupEnd() = P()

    fun startReplaceGroup(key: Int) = U(key)

    fun endGroup(isNode: Boolean) = p(isNode)

    companion object {
        /** The value an empty slot holds. */
        @JvmField val Empty: Any = object {
            override fun toString() = "Empty"
        }

        private val live = Collections.newSetFromMap(WeakHashMap<Composer, Boolean>())
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        @JvmStatic
        var current: Composer? = null
            private set

        fun recordRead(state: Any) {
            current?.reads?.add(state)
        }

        fun recordWrite(state: Any) {
            val readers = synchronized(live) { live.filter { state in it.reads } }
            readers.forEach { it.invalidate() }
        }
    }
}
