/*
 * Forwards each call to its stored callback and adds no state or checks of its own.
 */
package app.downloads

/** The buttons of a confirm dialog: dismiss closes it, confirm runs its action. */
class DialogController(private val onDismiss: () -> Unit, private val onConfirm: () -> Unit) {
    fun dismiss() = onDismiss()
    fun confirm() = onConfirm()
}
