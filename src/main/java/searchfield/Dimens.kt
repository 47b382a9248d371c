/*
 * Builds a single-line Material search field. Text goes out through onTextChange, and the leading
 * icon calls onSearch. The trailing clear button exists only while the text is non-empty. A null
 * modifier becomes the plain Modifier, and a null hint shows "Search".
 */
package searchfield

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.ui.Modifier
import ui.player.EmptyStringAction
import ui.player.SearchClearComposables
import androidx.compose.runtime.Composer

/**
 * The trailing icon is null for empty text, so a blank field has no clear button. The clear click
 * is an EmptyStringAction built over onTextChange and cast to a click lambda.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object Dimens {
    /** A search field: its search icon runs [onSearch]; once there is text, the clear icon empties it. */
    @JvmStatic fun SearchBar(text: String, onTextChange: (String) -> Unit, onSearch: () -> Unit, modifier: Modifier?, hint: String?, composer: Composer, changed: Int, defaults: Int) =
        TextField(
            value = text,
            onValueChange = onTextChange,
            modifier = modifier ?: Modifier,
            placeholder = { Text(hint ?: "Search") },
            leadingIcon = { IconButton(onClick = onSearch, content = SearchClearComposables.searchIcon) },
            trailingIcon = if (text.isEmpty()) null else ({ IconButton(onClick = EmptyStringAction(0, onTextChange) as () -> Unit, content = SearchClearComposables.clearIcon) }),
            singleLine = true,
        )
}
