// Stand-in names for androidx.work.Configuration and the application's mark that it configures
// WorkManager itself (Configuration.Provider; the app initialises WorkManager in onCreate).
package jetpack

typealias WorkConfig = androidx.work.Configuration

/**
 * No members here; Configuration.Provider asks for the WorkManager configuration.
 */
interface WorkConfigProvider
