// Stand-in name: Alignment as imported from the layout package (the same type as androidx.compose.ui.Alignment).
package androidx.compose.foundation.layout

typealias Alignment = androidx.compose.ui.Alignment
