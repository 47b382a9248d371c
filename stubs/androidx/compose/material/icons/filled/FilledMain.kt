// Stand-in for material-icons' Menu and Home icons (known by name; nothing is drawn).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.icon

val Icons.Filled.Menu get() = icon("Filled.Menu")
