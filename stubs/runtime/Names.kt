// Stand-in names for Compose runtime members: updateChangedFlags
// (ComposerKt, ComposeFlags), MutableState and StaticProvidableCompositionLocal (StaticLocal).
package runtime

object ComposerKt {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = R.d_2.Y(flags)
}

object ComposeFlags {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = R.d_2.Y(flags)
}

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

class StaticLocal(defaultFactory: () -> Any?) : androidx.compose.runtime.ProvidableCompositionLocal<Any?>(defaultFactory)
