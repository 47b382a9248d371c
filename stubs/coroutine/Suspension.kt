// Stand-in name for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED.
package coroutine

object Suspension {
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
