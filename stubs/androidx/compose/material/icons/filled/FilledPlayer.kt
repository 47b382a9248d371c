// Stand-in for more of material-icons' Icons.Filled getters (see androidx.compose.material.icons).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.icon

val Icons.Filled.AccountCircle get() = icon("Filled.AccountCircle")
val Icons.Filled.Favorite get() = icon("Filled.Favorite")
val Icons.Filled.VolumeOff get() = icon("Filled.VolumeOff")
val Icons.Filled.VolumeUp get() = icon("Filled.VolumeUp")
