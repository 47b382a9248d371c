/*
 * Fills the sort drop-down with one item for each SortCriteria constant, in declaration order.
 * Each item's text is built by SortCriteriaHandler from the criterion, the current selection and
 * the direction. Each click runs a StateClickAction with code 4 that captures sortMenuExpanded,
 * the selection callback and that criterion.
 */
package app.downloads

import R.X_2
import V2.SortCriteriaHandler
import V2.StateClickAction
import androidx.compose.runtime.Composer

class SortMenuLambda(
    private val onSortSelected: (com.pelnovik.android.data.model.SortCriteria) -> Unit,
    private val selectedSort: com.pelnovik.android.data.model.SortCriteria,
    private val sortAscending: Boolean,
    private val sortMenuExpanded: X_2,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        val changedFlags = (p3 as Number).toInt()
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changedFlags and 0x11) == 16 && composer.B()) {
            composer.P()
            return
        }
        com.pelnovik.android.data.model.SortCriteria.values().forEach { criteria ->
            val text = Z.f_2.c(438798987, SortCriteriaHandler(criteria, selectedSort, sortAscending), composer)
            composer.U(-268111311)
            // A click action is rebuilt for a criterion when the callback check or the criterion
            // check is true, or when the slot is empty.
            val changed = composer.f(onSortSelected) or composer.f(criteria)
            var onClick = composer.K()
            if (changed || onClick == Composer.Empty) {
                onClick = StateClickAction(4, sortMenuExpanded, onSortSelected, criteria)
                composer.e0(onClick)
            }
            composer.p(false)
            O.m_2.b(text, onClick as () -> Unit, null, null, null, false, null, null, null, composer, 6, 508)
        }
    }
}
