// Stand-in name for kotlin.lazy(mode, initializer).
package core

object Lazies {
    fun <T> create(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
}
