// Stand-in name (typealias) for androidx.core.graphics.Insets: the platform Insets.
package geometry

typealias Insets = android.graphics.Insets
