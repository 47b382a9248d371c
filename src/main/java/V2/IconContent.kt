/*
 * Draws the given icon, with the title as its content description for accessibility services.
 */
package V2

import androidx.compose.material3.Icon

/** The icon inside the round badge of a titled row, described by the title. */
class IconContent(private val title: String, private val changed: Int, private val icon: q0.f_2) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changedFlags: Any?) = Icon(icon, title)
}
