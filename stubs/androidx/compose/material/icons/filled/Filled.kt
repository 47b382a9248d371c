// Stand-in for material-icons' Icons.Filled getters (see androidx.compose.material.icons).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.icon

val Icons.Filled.ArrowBack get() = icon("Filled.ArrowBack")
val Icons.Filled.Check get() = icon("Filled.Check")
val Icons.Filled.Clear get() = icon("Filled.Clear")
val Icons.Filled.Edit get() = icon("Filled.Edit")
val Icons.Filled.Search get() = icon("Filled.Search")
val Icons.Filled.Share get() = icon("Filled.Share")
