// Stand-in names for Compose runtime members: Composer.Empty (Empty.VALUE), updateChangedFlags
// (ComposerKt, ComposeFlags), MutableState and StaticProvidableCompositionLocal (StaticLocal).
package runtime

object Empty {
    @JvmField val VALUE: Any = R.l_2.a
}

object ComposerKt {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = R.d_2.Y(flags)
}

object ComposeFlags {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = R.d_2.Y(flags)
}

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

class StaticLocal(defaultFactory: () -> Any?) : androidx.compose.runtime.ProvidableCompositionLocal<Any?>(defaultFactory)
