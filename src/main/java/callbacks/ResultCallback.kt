/*
 * A result callback that accepts any value and does nothing with it, whatever its kind.
 */
package callbacks

/**
 * Result callback of the activity's registrations; kind 6 is the notification permission, whose
 * answer needs no action (notifications are simply not shown when it is refused).
 */
class ResultCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {}
}
