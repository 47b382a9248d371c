// Stand-ins for Compose runtime classes under their R8 names: the updateChangedFlags / Updater.set
// holder (d_2), CompositionLocal (S0_2) and CompositionContext (n_2).
package R

object d_2 {
    /** updateChangedFlags: every pass runs whole, so the flags pass through. */
    @JvmStatic fun Y(flags: Int): Int = flags

    /** Updater.set: applies a node setter to the node being built. */
    @JvmStatic fun U(setter: Function2<Any?, Any?, Any?>, composer: androidx.compose.runtime.Composer, value: Any?) {
        // Always applies; Compose applies only when inserting or value changes.
        setter.invoke(composer.currentNode, value)
    }
}

typealias S0_2 = androidx.compose.runtime.CompositionLocal<*>

typealias n_2 = Any
