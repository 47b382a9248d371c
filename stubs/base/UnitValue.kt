// Stand-in names for kotlin.Unit (INSTANCE is the real Unit) and kotlin.LazyThreadSafetyMode.
package base

object UnitValue {
    val INSTANCE: Unit = Unit
}

typealias ThreadSafetyMode = LazyThreadSafetyMode
