/*
 * Value data for a region: its code, display label and flag.
 */
package app.actions

data class RegionEntry(val code: String, val label: String, val flag: String)
