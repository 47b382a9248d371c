// Stand-in name for androidx.work.Configuration.Builder.
package workconfig

typealias WorkConfigBuilder = androidx.work.Configuration.Builder
