/*
 * Composes the contents of several selection menus from loosely typed arguments whose meaning
 * depends on kind. Kind 0 builds a searchable region picker: its search field writes into
 * valueState, and each RegionEntry row, drawn by SelectableRow, reports its code through onSelect.
 * Kind 1, reached through the secondary constructor, lists playback formats as dropdown items. Any
 * other kind shows three fixed dropdown items whose actions arrive in the options, selectedValue
 * and onSelect slots. In both dropdown kinds valueState is the menu's expanded flag, and each
 * click clears it before running the item's action.
 */
@file:Suppress("UNCHECKED_CAST")

package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.downloads.MenuComposables
import com.pelnovik.android.data.model.PlaybackFormat

class SelectorMenus(
    private val options: Any,
    private val selectedValue: Any,
    private val onSelect: Function<*>,
    private val valueState: MutableState<*>,
    private val kind: Int,
) {
    /**
     * Sets kind to 1 and places the format list and its callback in the options and onSelect slots
     * that the kind 1 branch casts back.
     */
    constructor(
        options: List<PlaybackFormat>,
        onSelect: (PlaybackFormat) -> Unit,
        selectedValue: String,
        valueState: MutableState<*>,
    ) : this(options, selectedValue, onSelect, valueState, 1)

    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (kind) {
            0 -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 32.dp),
                ) {
                    Text(
                        text = "Select Content Region",
                        modifier = Modifier.padding(bottom = 12.dp),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // The query is only written here. The list below shows options exactly as
                    // passed, so any filtering by the query has to happen in the caller before it
                    // builds options.
                    val query = valueState as MutableState<String>
                    TextField(
                        value = query.value,
                        onValueChange = { query.value = it },
                        modifier = Modifier.fillMaxWidth(1.0f),
                        placeholder = { Text("Search") },
                        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                        singleLine = true,
                        shape = RoundedCornerShape(12.dp),
                    )
                    Spacer(Modifier.height(12.dp))
                    // All three casts must match kind 0's expectations, or composition throws a
                    // ClassCastException.
                    val regions = options as List<RegionEntry>
                    val selectedCode = selectedValue as String
                    val select = onSelect as (String) -> Unit
                    LazyColumn(modifier = Modifier.fillMaxWidth()) {
                        // Each row sits in a clickable Box because SelectableRow handles no input.
                        // A row is marked selected when its code equals selectedValue, e.g. with
                        // selectedValue DE only the entry whose code is DE is highlighted.
                        items(regions) { entry ->
                            Box(Modifier.clickable { select(entry.code) }) {
                                SelectableRow(0, entry, entry.code == selectedCode)()
                            }
                        }
                    }
                }
            }
            1 -> {
                // A format counts as current when its toString text equals selectedValue, so the
                // bold marking works only if the caller passes the same string that toString
                // produces.
                for (format in options as List<PlaybackFormat>) {
                    val current = selectedValue as String
                    val select = onSelect as (PlaybackFormat) -> Unit
                    // The expanded flag is set to false before select runs, so every item click
                    // closes the menu whatever the callback then does.
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = format.toString(),
                                fontWeight = if (format.toString() == current) FontWeight.SemiBold else FontWeight.Normal,
                            )
                        },
                        onClick = {
                            (valueState as MutableState<Boolean>).value = false
                            select(format)
                        },
                    )
                }
            }
            else -> {
                // The first item's action comes from options. Its label and icon are the fixed
                // MenuComposables slots composableJ and composableK.
                val expanded = valueState as MutableState<Boolean>
                val firstAction = options as () -> Unit
                DropdownMenuItem(
                    text = MenuComposables.composableJ,
                    onClick = {
                        expanded.value = false
                        firstAction()
                    },
                    leadingIcon = MenuComposables.composableK,
                )
                // The second item's action comes from selectedValue, with composableL and
                // composableM as its label and icon.
                val secondAction = selectedValue as () -> Unit
                DropdownMenuItem(
                    text = MenuComposables.composableL,
                    onClick = {
                        expanded.value = false
                        secondAction()
                    },
                    leadingIcon = MenuComposables.composableM,
                )
                // The third item's action comes from onSelect, with composableN and composableO as
                // its label and icon.
                val thirdAction = onSelect as () -> Unit
                DropdownMenuItem(
                    text = MenuComposables.composableN,
                    onClick = {
                        expanded.value = false
                        thirdAction()
                    },
                    leadingIcon = MenuComposables.composableO,
                )
            }
        }
    }
}
