/*
 * Small callable objects and content slots that the settings screen's top bar, server sheet,
 * region chips, search bar and Device Sync sheet hand to Compose. Each class captures the state
 * holders and view models it reads or writes, and several take a kind number that picks one of a
 * few shapes, so one class can serve more than one slot. The objects hold fixed text and icon
 * slots, built once through content and rowContent. Tap actions change a captured state's value or
 * start work on a view model, while the content classes read their state each time they are
 * invoked.
 */
package app.actions

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import search.SearchUiState
import search.SearchViewModel

/** The text-field setter of the server sheet: ValueSetter's String modes. */
typealias StateSetter = ValueSetter

/** The top bar's search toggle: ToggleFlagAction case 0 (the bar flag off, search on). */
typealias StateToggleAction = ToggleFlagAction

/** The server form's state is the settings state; its test result is the server test's outcome. */
typealias ServerFormState = SettingsUiState

/** The search field of the expanded top bar is SettingsScreenContent's variant 0. */
typealias ExpandedTitleContent = SettingsScreenContent

/**
 * Wraps a block in a two-argument lambda that ignores both arguments, which is the shape of the
 * (composer, changed) slots below. rowContent does the same for three-argument slots that also
 * receive a scope.
 */
private fun content(block: () -> Unit) = Z.a_2(0, { _: Any?, _: Any? -> block() }, false)
private fun rowContent(block: () -> Unit) = Z.a_2(0, { _: Any?, _: Any?, _: Any? -> block() }, false)

/** Icons beside a state: 0 the account icon, 1 the URL field's clear button, else the token's show/hide eye. */
class StateIconContent(private val state: R.X_2, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        // kind fixes what the captured state must hold: a String for kind 1 and a Boolean for any
        // kind other than 0 and 1, because the casts below throw ClassCastException otherwise.
        // Kind 0 never reads the state.
        when (kind) {
            0 -> Icon(Icons.Filled.AccountCircle, "Account")
            // The clear button is drawn only while the URL is non-empty. Tapping it sets the value
            // to the empty string, which removes the button again.
            1 -> if ((state.value as String).isNotEmpty()) IconButton(onClick = { state.value = "" }) { Icon(Icons.Filled.Clear, "Clear URL") }
            else -> IconButton(onClick = { state.value = !(state.value as Boolean) }) {
                // The eye flips a Boolean state. Its description names what a tap would do, so a
                // true value reads "Hide token".
                Icon(Icons.Filled.Edit, if (state.value as Boolean) "Hide token" else "Show token")
            }
        }
    }
}

/** The account button: clears focus and opens or closes the account menu (the first state). */
class AccountButtonAction(
    private val menuState: R.X_2,
    private val searchState: R.X_2,
    private val iconState: R.X_2,
    private val dialogState: R.X_2,
    private val viewModel: account.AccountViewModel,
    private val focusManager: i0.g,
) : () -> Unit {
    override fun invoke() {
        R0.s_2.i(focusManager)
        // Each tap flips the menu flag, so the first tap opens the menu and the second closes it.
        // The value must be a Boolean or the cast fails.
        menuState.value = !(menuState.value as Boolean)
    }
}

/**
 * Fixed slots of the top bar: the search toggle's icon and the title text.
 */
object AppBarComposables {
    @JvmField val toggleIcon = content { Icon(Icons.Filled.Search, "Search") }
    @JvmField val title = content { Text("PelnoVik") }
}

/**
 * Labels and placeholders for the server sheet's two fields, plus the Device Sync button label.
 * The button label uses rowContent because that slot also passes a scope.
 */
object SheetComposables {
    @JvmField val urlFieldLabel = content { Text("Server URL") }
    @JvmField val urlFieldPlaceholder = content { Text("https://your-server.example") }
    @JvmField val tokenFieldLabel = content { Text("Token") }
    @JvmField val tokenFieldPlaceholder = content { Text("Invidious session token") }
    @JvmField val textButtonLabel = rowContent { Text("Device Sync") }
}

/** Save of the server sheet: hands the typed URL and token to the save callback (a ServerConnector). */
class SaveInstanceAction(
    private val onSave: Function2<*, *, *>,
    private val urlState: R.R0_2,
    private val tokenState: R.X_2,
    private val kind: Int,
) : () -> Unit {
    /**
     * onSave is held as a Function2 with star types, so it is cast to take two Any? arguments.
     * Both values are read at tap time, so the text typed last is sent, with the URL first and the
     * token second.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSave as (Any?, Any?) -> Any?)(urlState.value, tokenState.value)
    }
}

class SaveButtonContent(private val kind: Int, private val state: SettingsUiState) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // The state is captured at construction, so this label follows a new SettingsUiState only
        // when a new instance is built with it.
        Text(if (state.isSavingServer) "Testing & saving..." else "Test & Save")
    }
}

/** A region chip's tap: stores the region through RegionSelectionCoroutine. */
class RegionClickAction(
    private val scope: CoroutineScope,
    private val viewModel: SettingsViewModel,
    private val code: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The store runs in a coroutine launched in the caller's scope, so the tap returns at
        // once. Cancelling that scope also cancels a store that is still pending.
        scope.launch(block = RegionSelectionCoroutine(viewModel, code))
    }
}

class RegionChipContent(private val selected: Boolean, private val icon: q0.f_2, private val label: String) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        Row {
            // A selected chip shows a check mark in place of its own icon. The icon has no content
            // description because the label text follows in the same row.
            Icon(if (selected) Icons.Filled.Check else icon, null)
            Text(label)
        }
    }
}

object SettingsLambdas {
    /**
     * The search field's placeholder slot.
     */
    @JvmField val placeholder = content { Text("Search") }
}

/** The expanded bar's back arrow: closes the search (SearchFieldAction' other variant). */
class ExpandedNavigationIcon(
    private val searchState: R.X_2,
    private val loadingState: R.X_2,
    private val viewModel: SearchViewModel,
    private val focusManager: i0.g,
    private val focusRequester: i0.n_2,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        // Each tap builds a new SearchFieldAction with variant 1 from the captured view model,
        // focus manager and loading state, and invokes it with a null argument.
        IconButton(onClick = { SearchFieldAction(viewModel, focusManager, loadingState, 1)(null) }) { Icon(Icons.Filled.ArrowBack, "Back") }
    }
}

/** The expanded bar's clear button, shown while a query is typed. */
class ExpandedActionsContent(
    private val viewModel: SearchViewModel,
    private val uiState: R.X_2,
    private val focusRequester: i0.n_2,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // The clear button is drawn only while the current query is non-empty. A tap first empties
        // the query through the view model and then calls the captured focus requester.
        if ((uiState.value as SearchUiState).query.isNotEmpty()) {
            IconButton(onClick = { viewModel.onQueryChanged(""); focusRequester.b() }) { Icon(Icons.Filled.Clear, "Clear") }
        }
    }
}

/** The pairing overlay: the value it is given, as text. */
class PairingSurfaceContent(private val uiState: R.X_2, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        // A null value shows as empty text rather than the word "null". Any other value shows
        // through its toString.
        Text(uiState.value?.toString() ?: "")
    }
}

/** Content slots of the Device Sync sheet and the cache row. */
object ScreenComposables {
    /**
     * These are plain lambdas, not wrapped by content, so they are called with no arguments.
     * clearCacheLabel runs with a RowScope receiver, which is the shape a button's content takes.
     */
    val firstSyncOption: () -> Unit = { Text("Pair this device") }
    val secondSyncOption: () -> Unit = { Text("Send to another device") }
    val cacheIcon: () -> Unit = { Icon(Icons.Filled.Clear, null) }
    val clearCacheLabel: RowScope.() -> Unit = { Text("Clear") }
}
