/*
 * Builds one sort menu entry's label from a SortCriteria value, adding an arrow for the direction
 * only on the selected criteria.
 */
package V2

import androidx.compose.material3.Text
import com.pelnovik.android.data.model.SortCriteria

/** A sort menu item's text: the criteria's name, with the direction when it is the selected one. */
class SortCriteriaHandler(private val criteria: SortCriteria, private val selected: SortCriteria, private val ascending: Boolean) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val mark = if (criteria != selected) "" else if (ascending) " ↑" else " ↓"
        // Lowercases the whole name, then capitalizes only the first letter, so a name such as
        // AB_CD becomes "Ab_cd".
        Text(criteria.name.lowercase().replaceFirstChar { it.uppercase() } + mark)
    }
}
