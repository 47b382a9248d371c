// The app's search header, merged by R8 with material-icons' Filled.Search getter.
package search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import ui.player.SearchClearComposables
import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER")
object Icons {
    /**
     * Looks up the search icon by its name, Filled.Search.
     */
    @JvmStatic fun searchIcon(): vector.ComposableTitle = androidx.compose.material.icons.icon("Filled.Search")

    /** A header: a title with a line under it, padded by [padding] dp; its search icon runs [onSearch]. */
    @JvmStatic fun SearchBarHeader(title: String, subtitle: String?, modifier: Modifier?, padding: Float, onSearch: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        Row((modifier ?: Modifier).padding(Dp(padding))) {
            // weight(1f) gives the text column all the width the icon does not use.
            Column(Modifier.weight(1f)) {
                Text(title)
                // A null or empty subtitle is left out, so the header then holds only the title
                // line.
                if (!subtitle.isNullOrEmpty()) Text(subtitle)
            }
            // The icon is the only tap target; the title text does not respond to taps.
            IconButton(onClick = onSearch, content = SearchClearComposables.searchIcon)
        }
}
