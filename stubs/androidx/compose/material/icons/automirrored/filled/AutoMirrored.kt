// Stand-in for material-icons' Icons.AutoMirrored.Filled getters.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.icon

val Icons.AutoMirrored.Filled.KeyboardArrowRight get() = icon("AutoMirrored.Filled.KeyboardArrowRight")
