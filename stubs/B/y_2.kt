// Stand-in for androidx.core's SoftwareKeyboardControllerCompat (made with a View) under its R8
// name, which R8 merged with WorkManager's DefaultRunnableScheduler (made with a Handler): d holds
// the one or the other.
package B

class y_2(@JvmField val d: Any?) {
    val view: android.view.View get() = d as android.view.View
}
