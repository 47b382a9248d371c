/*
 * Saves the chosen theme mode asynchronously on the view model's scope.
 */
package app.actions

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun SettingsViewModel.changeThemeMode(mode: String) {
    viewModelScope.launch {
        saveThemeMode(mode)
    }
}
