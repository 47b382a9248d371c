package settings

/**
 * The search screen's name for the settings store.
 */
typealias SettingsDataStore = app.core.SettingsStore
