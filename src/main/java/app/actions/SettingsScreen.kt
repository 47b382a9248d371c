/*
 * Builds the settings screen from SettingsViewModel's UI state: the server address and token
 * fields, the content region picker, theme buttons, the app update section and the device sync
 * sheet. State comes from the view model's StateFlow into locals. Edits go back through view model
 * methods or through coroutines launched in viewModelScope or a remembered scope. Which dialog or
 * sheet is visible lives in remembered Compose states, shared between the buttons that open them
 * and the code that closes them. The region list feeds the picker, and the sync dialog, pairing
 * view and pair-code sender talk through the sheet's states.
 */
@file:JvmName("SettingsScreen")
package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composer

/** The content regions offered; the first is the fallback for an unknown code. */
@JvmField
val countries: List<RegionEntry> = listOf(
    RegionEntry("GLOBAL", "Worldwide", "🌐"),
    RegionEntry("US", "United States", "🇺🇸"),
    RegionEntry("GB", "United Kingdom", "🇬🇧"),
    RegionEntry("DE", "Germany", "🇩🇪"),
    RegionEntry("FR", "France", "🇫🇷"),
    RegionEntry("ID", "Indonesia", "🇮🇩"),
    RegionEntry("IN", "India", "🇮🇳"),
    RegionEntry("JP", "Japan", "🇯🇵"),
    RegionEntry("BR", "Brazil", "🇧🇷"),
    RegionEntry("KR", "South Korea", "🇰🇷"),
)

/** The searchable region list; picking one hands its code on and closes the list. */
@Suppress("UNUSED_PARAMETER")
fun CountryPicker(selectedCode: String, onSelect: (String) -> Unit, onDismiss: () -> Unit, composer: Composer?, changed: Int) {
    // Remembered, not saved, so the typed filter resets whenever the picker leaves composition.
    val query = remember { mutableStateOf("") }
    Column {
        Text("Select Content Region")
        TextField(value = query.value, onValueChange = { query.value = it }, placeholder = { Text("Search") }, singleLine = true)
        // Matches the label or the code, ignoring case. Example: "in" keeps India and Indonesia,
        // and United Kingdom by its label.
        val shown = countries.filter { it.label.contains(query.value, ignoreCase = true) || it.code.contains(query.value, ignoreCase = true) }
        LazyColumn {
            // A pick calls onSelect before onDismiss, so the code is handed on before the list
            // closes. SelectableRow kind 0 draws the row with its selected flag.
            items(shown) { entry ->
                Box(Modifier.clickable { onSelect(entry.code); onDismiss() }) { SelectableRow(0, entry, entry.code == selectedCode)() }
            }
        }
    }
}

/** The "Device Sync" choice: dismiss, pair this device, or send a code. */
@Suppress("UNUSED_PARAMETER")
fun SettingsDialog(onDismiss: () -> Unit, onPair: () -> Unit, onSend: () -> Unit, composer: Composer?, changed: Int) {
    // Draws through ScreenContentLambda2 kind 2 with the three callbacks, using currentComposer
    // rather than the composer passed in.
    ScreenContentLambda2(onDismiss, onPair, onSend, 2)(null, currentComposer, 0)
}

/** The "settings" route. */
@Suppress("UNCHECKED_CAST")
fun SettingsScreen(navController: NavHostController, viewModel: SettingsViewModel = hiltViewModel()) {
    // Reading .value here makes every state change recompose the whole screen.
    val state = viewModel.uiState.collectAsState().value
    // Keyed on the stored edit values. When the view model changes them, the field resets to the
    // new text and unsaved typing is dropped.
    val url = remember(state.serverEditUrl) { mutableStateOf(state.serverEditUrl) }
    val token = remember(state.serverEditToken) { mutableStateOf(state.serverEditToken) }
    // Starts true and is handed to ServerConnector, which builds the save action.
    val statusState = remember { mutableStateOf(true) }
    val showRegions = remember { mutableStateOf(false) }
    val showSync = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        // The token starts hidden.
        val tokenVisible = remember { mutableStateOf(false) }
        val onSave = ServerConnector(viewModel, statusState)
        // The sync callback flips showSync, so a second tap hides the dialog again.
        SettingsSectionLambda(state, url as R.X_2, token as R.X_2, onSave, tokenVisible as R.X_2, { showSync.value = !showSync.value })(ColumnScope, currentComposer, 0)

        // A second collectAsState on the same flow, passed as a State with showRegions to
        // ScreenContentLambda2 kind 3.
        val stateHolder = viewModel.uiState.collectAsState()
        ScreenContentLambda2(showRegions, stateHolder, viewModel, 3)(null, currentComposer, 0)
        if (showRegions.value) {
            // A pick launches RegionSelectionCoroutine in viewModelScope, so the save keeps
            // running after the picker closes right after it.
            CountryPicker(state.regionCode, { viewModel.viewModelScope.launch(block = RegionSelectionCoroutine(viewModel, it)) }, { showRegions.value = false }, null, 0)
        }

        Text("Theme: ${state.themeMode}")
        // The three modes are fixed strings handed to changeThemeMode as they are.
        Row { listOf("dark", "light", "system").forEach { mode -> TextButton(onClick = { viewModel.changeThemeMode(mode) }) { Text(mode) } } }

        state.message?.let { Text(it) }

        UpdateSection(viewModel, state)

        DeviceSyncSheet(viewModel, showSync)
    }
}

/** App update: check, the newer version with its notes, install with progress and errors. */
private fun UpdateSection(viewModel: SettingsViewModel, state: SettingsUiState) {
    // CacheActionLambda kind 2 runs the check. The button is disabled while a check is running.
    TextButton(onClick = { CacheActionLambda(viewModel, 2).invoke() }, enabled = !state.isCheckingForUpdates) { Text("Check for updates") }
    if (state.isCheckingForUpdates) Text("Checking for updates…")
    state.updateError?.let { Text(it) }
    val info = state.updateInfo
    // Three outcomes: an available update shows the version, the notes and Install. A finished
    // check with no update shows the latest-version line. With no info yet, neither shows.
    if (info != null && info.hasUpdate) {
        Text("Version ${info.latestVersion} available")
        if (info.releaseNotes.isNotBlank()) Text(info.releaseNotes)
        // CacheActionLambda kind 1 installs. The button is disabled while the download runs.
        Button(onClick = { CacheActionLambda(viewModel, 1).invoke() }, enabled = !state.isDownloading) { Text("Install") }
    } else if (info != null) {
        Text("You're on the latest version")
    }
    // progress is treated as a fraction, and toInt truncates. Example: 0.457 shows "Downloading
    // 45%".
    if (state.isDownloading) Text("Downloading ${(state.progress * 100).toInt()}%")
    state.error?.let { Text(it) }
}

/** "Device Sync": pair this device (show a code and wait) or send this device's settings under a typed code. */
@Suppress("UNCHECKED_CAST")
private fun DeviceSyncSheet(viewModel: SettingsViewModel, showSync: MutableState<Boolean>) {
    // 0 is no view, 1 is pairing this device, 2 is sending a code.
    val mode = remember { mutableStateOf(0) }
    // Stays at "loading" with no code until pollPairing writes them.
    val pairStatus = remember { mutableStateOf("loading") }
    val pairCode = remember { mutableStateOf<String?>(null) }
    val code = remember { mutableStateOf("") }
    val sending = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    // PairCodeSender sets this false on success, swapping the form for "Sent". Choosing send in
    // the dialog sets it back to true.
    val showSend = remember { mutableStateOf(true) }
    val scope = rememberCoroutineScope()
    // The pair and send callbacks only change mode and showSend; the dialog's visibility stays
    // with showSync.
    if (showSync.value) SettingsDialog({ showSync.value = false }, { mode.value = 1 }, { mode.value = 2; showSend.value = true }, null, 0)
    if (mode.value == 1) {
        // Keyed on Unit, so polling starts when mode 1 enters composition and is cancelled when
        // mode leaves 1.
        LaunchedEffect(Unit) { pollPairing(viewModel, pairStatus, pairCode) }
        PairingContent({ mode.value = 0 }, pairStatus, pairCode, 1)()
    }
    if (mode.value == 2 && showSend.value) {
        // ValueSetter kind 2 writes each edit into the code state.
        TextField(value = code.value, onValueChange = { ValueSetter(code as MutableState<Any>, 2)(it) }, label = { Text("Code") }, singleLine = true)
        // The sending flag is set and the old message cleared before the launch, and
        // PairCodeSender clears the flag when done. The scope belongs to this composition, so
        // leaving the screen cancels a send in progress.
        Button(onClick = {
            sending.value = true
            message.value = null
            scope.launch(block = PairCodeSender(viewModel, code as MutableState<Any?>, showSend as MutableState<Any?>, message as MutableState<Any?>, sending as MutableState<Any?>, null))
        }, enabled = !sending.value) { Text(if (sending.value) "Sending…" else "Send") }
        message.value?.let { Text(it) }
    }
    if (mode.value == 2 && !showSend.value) Text("Sent")
}

/** A full-size box behind a sheet: a tap on it dismisses the sheet. */
@Suppress("UNUSED_PARAMETER")
fun ContentBox(onDismiss: () -> Unit, composer: Composer?, changed: Int) = Box(Modifier.fillMaxSize().clickable(onClick = onDismiss)) {}
