/*
 * Fixed button labels held as composable content objects. Each invocation emits a single Text with
 * its label, and the companion keeps one shared instance for each label.
 */
package app.downloads

import androidx.compose.material3.Text

/** The dialog buttons' labels as (Composer, Int) content lambdas, as MenuComposables wraps them. */
class DialogButtonContent(private val label: String) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) = Text(label)

    companion object {
        @JvmField val DELETE = DialogButtonContent("Delete")
        @JvmField val CANCEL = DialogButtonContent("Cancel")
        @JvmField val SAVE = DialogButtonContent("Save")
        @JvmField val FALLBACK = DialogButtonContent("OK")
    }
}
