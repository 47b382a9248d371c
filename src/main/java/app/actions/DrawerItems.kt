/*
 * Draws the navigation drawer's entries as text buttons that route through NavigationAction, with
 * a numeric selector per destination.
 */
package app.actions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.downloads.NavigationAction
import androidx.navigation.NavController

/** The drawer's screen entries: opening one closes the drawer ([state] false). */
class DrawerScreenEntries(val navController: NavController, val state: MutableState<Any?>, val kind: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Selectors 2, 3 and 4 go with History, Subscriptions and Downloads. The drawer flag is
        // set false before navigating, so the drawer closes first.
        listOf("History" to 2, "Subscriptions" to 3, "Downloads" to 4).forEach { (label, selector) ->
            TextButton(onClick = { state.value = false; NavigationAction(navController, selector).invoke() }) { Text(label) }
        }
    }
}

/** The drawer's last entry: the settings. */
class DrawerSettingsEntry(val kind: Int, val navController: NavController) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Selector 5 opens settings. This entry leaves the drawer state as it is.
        TextButton(onClick = { NavigationAction(navController, 5).invoke() }) { Text("Settings") }
    }
}
